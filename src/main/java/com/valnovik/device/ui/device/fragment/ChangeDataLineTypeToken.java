/*
 * Gson type token for a map from string keys to lists of LineBean, so the generic type is kept
 * when JSON is parsed.
 */
package com.valnovik.device.ui.device.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class ChangeDataLineTypeToken extends TypeToken<Map<String,List<ChangeDataFragment.LineBean>>> {
  final ChangeDataFragment fragment;

  ChangeDataLineTypeToken(ChangeDataFragment fragment) {
    this.fragment = fragment;
  }
}
