/*
 * Receives a response string; handling may throw JSONException or IOException.
 */
package com.telvotec.rocks.gemstone.stoneidentify.callback;

import java.io.IOException;

import org.json.JSONException;

public interface TranslatorListener {
    void onSuccess(String response) throws JSONException, IOException;
}
