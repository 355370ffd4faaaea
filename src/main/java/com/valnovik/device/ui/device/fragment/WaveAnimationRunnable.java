/*
 * Advances a wave progress view one step and reposts itself on the fragment's handler every 200 ms
 * until counter reaches waveValue.
 */
package com.valnovik.device.ui.device.fragment;

class WaveAnimationRunnable implements Runnable {
  final ChangeChartFragment fragment;

  WaveAnimationRunnable(ChangeChartFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    int jumpDegree = fragment.waveValue - 2;
    // With waveValue 50 and counter 0, the first step jumps by 48, then single steps give 49 and
    // 50, which ends the loop and resets counter to 0.
    if (fragment.progressStep < 1) {
      fragment.counter += jumpDegree;
      ++fragment.progressStep;
    } else {
      ++fragment.counter;
    }
    if (fragment.waveProgress != null) {
      fragment.waveProgress.setProgressValue(fragment.counter);
    }
    if (fragment.counter < fragment.waveValue) {
      fragment.handler.postDelayed(fragment.waveRunnable, 200);
    } else {
      fragment.handler.removeCallbacks(fragment.waveRunnable);
      fragment.counter = 0;
    }
  }
}
