/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valnovik.device.ui.station.fragment;

class StationDataHolder {}
