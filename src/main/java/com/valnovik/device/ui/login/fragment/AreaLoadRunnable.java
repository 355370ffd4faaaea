/*
 * Worker-thread task started by PowerHandler that fills the fragment's area lists through its
 * handler's target.
 */
package com.valnovik.device.ui.login.fragment;

class AreaLoadRunnable implements Runnable {
  final PowerHandler handler;

  AreaLoadRunnable(final PowerHandler handler) {
    this.handler = handler;
  }

  @Override
  public void run() {
    handler.target.loadAreaData();
  }
}
