/*
 * Holds one shared Gson, built on first use, that skips HTML escaping and inner class
 * serialization. It reads long, float, int and double fields, boxed or primitive, through custom
 * adapters. Each adapter maps JSON null or an empty string to null and parses any other token from
 * its text, so both 42 and "42" are accepted. A value that fails to parse raises
 * JsonSyntaxException. On write, each adapter passes the number through unchanged.
 */
package com.zenrotor.huounion.sdk.util;

import com.zenrotor.huounion.sdk.domain.NotProguard;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class JsonHolder {

	private Gson gson;

	/**
	 * The nested class is initialized on the first getInstance call, so the Gson is built once,
	 * lazily, under the JVM's class-initialization guarantee.
	 */
	public static class SingletonHolder {
		private static JsonHolder instance = new JsonHolder();
	}

	public static JsonHolder getInstance() {
		return SingletonHolder.instance;
	}

	private JsonHolder() {
		GsonBuilder builder = new GsonBuilder().disableHtmlEscaping()
				.disableInnerClassSerialization();
		// The static adapter fields are already set here, because JsonHolder's class
		// initialization completes before SingletonHolder's runs. Registering both the primitive
		// and boxed types makes each field kind use the same adapter.
		builder.registerTypeAdapter(long.class, LongTypeAdapter)
				.registerTypeAdapter(Long.class, LongTypeAdapter)
				.registerTypeAdapter(Float.class, FloatTypeAdapter)
				.registerTypeAdapter(float.class, FloatTypeAdapter)
				.registerTypeAdapter(Integer.class, IntTypeAdapter)
				.registerTypeAdapter(int.class, IntTypeAdapter)
				.registerTypeAdapter(double.class, DoubleTypeAdapter)
				.registerTypeAdapter(Double.class, DoubleTypeAdapter);
		gson = builder.create();
	}

	public <T> T fromJson(String json, Class<T> cls) {
		return gson.fromJson(json, cls);
	}

	public Gson getJsonParser() {
		return gson;
	}

	public String toJson(Object object) {
		return gson.toJson(object);
	}

	@NotProguard
	private static TypeAdapter<Number> LongTypeAdapter = new TypeAdapter<Number>() {

		public Number read(JsonReader reader) throws IOException {
			// JSON null 或空字符串返回null
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
				return null;
			}
			// nextString also accepts a bare number token, so 42 and "42" both parse. A boolean,
			// array or object token throws IllegalStateException instead.
			String result = reader.nextString();
			try {
				if (!"".equals(result))
					return Long.parseLong(result);
			} catch (NumberFormatException e) {
				throw new JsonSyntaxException(e);
			}
			// Reached only for an empty string. For a primitive field, Gson then keeps the field's
			// default value, because it skips setting a primitive to null.
			return null;
		}

		public void write(JsonWriter writer, Number value) throws IOException {
			// writer.value writes JSON null for a null Number and the number's value otherwise.
			writer.value(value);
		}
	};

	@NotProguard
	private static TypeAdapter<Number> FloatTypeAdapter = new TypeAdapter<Number>() {

		public Number read(JsonReader reader) throws IOException {
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
				return null;
			}
			String result = reader.nextString();
			try {
				if (!"".equals(result))
					return Float.parseFloat(result);
			} catch (NumberFormatException e) {
				throw new JsonSyntaxException(e);
			}
			return null;
		}

		public void write(JsonWriter writer, Number value) throws IOException {
			writer.value(value);
		}
	};

	@NotProguard
	private static TypeAdapter<Number> IntTypeAdapter = new TypeAdapter<Number>() {

		public Number read(JsonReader reader) throws IOException {
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
				return null;
			}
			String result = reader.nextString();
			try {
				if (!"".equals(result))
					return Integer.parseInt(result);
			} catch (NumberFormatException e) {
				throw new JsonSyntaxException(e);
			}
			return null;
		}

		public void write(JsonWriter writer, Number value) throws IOException {
			writer.value(value);
		}
	};

	@NotProguard
	private static TypeAdapter<Number> DoubleTypeAdapter = new TypeAdapter<Number>() {

		public Number read(JsonReader reader) throws IOException {
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
				return null;
			}
			String result = reader.nextString();
			try {
				if (!"".equals(result))
					return Double.parseDouble(result);
			} catch (NumberFormatException e) {
				throw new JsonSyntaxException(e);
			}
			return null;
		}

		public void write(JsonWriter writer, Number value) throws IOException {
			writer.value(value);
		}
	};

}
