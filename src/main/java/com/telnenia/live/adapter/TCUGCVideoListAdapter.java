package com.telnenia.live.adapter;

/**
 * Declared by the home feeds; nothing here uses it yet.
 */
public class TCUGCVideoListAdapter {
}
