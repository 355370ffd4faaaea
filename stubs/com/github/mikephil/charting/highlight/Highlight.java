// Stand-in for MPAndroidChart's Highlight: handed along with a selected value; nothing is read from it.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
