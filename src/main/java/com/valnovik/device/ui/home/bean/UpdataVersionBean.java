package com.valnovik.device.ui.home.bean;

/**
 * app/interface/version/search reply; no member of it is read.
 */
public class UpdataVersionBean {
}
