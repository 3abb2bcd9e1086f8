package com.almelia.floweruserpayment.inter;

import com.google.gson.JsonElement;

/**
 * Turns the data part of a game server answer into the call's result.
 */
public interface ResponseParser<T> {
    T parse(JsonElement data);
}
