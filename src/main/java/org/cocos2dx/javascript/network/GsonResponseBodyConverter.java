/*
 * Turns a Retrofit response body into a T by streaming its characters through the Gson TypeAdapter
 * chosen by MyGsonConverterFactory.
 */
package org.cocos2dx.javascript.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            return this.adapter.read(jsonReader);
        } finally {
            // Closing in finally releases the body even when the adapter throws on malformed JSON.
            value.close();
        }

    }
}
