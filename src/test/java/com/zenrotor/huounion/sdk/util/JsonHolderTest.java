/*
 * Checks JsonHolder's number handling in both directions. Numbers written as JSON strings are read
 * into boxed and primitive long, int, float and double fields, and writing the object back gives
 * plain JSON numbers. Empty strings and null become null in boxed fields. Non-numeric text in a
 * number field throws JsonSyntaxException.
 */
package com.zenrotor.huounion.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.JsonSyntaxException;

import org.junit.Test;

public class JsonHolderTest {

    /**
     * Each numeric type has one boxed and one primitive field, so every conversion is checked both
     * ways.
     */
    static class Numbers {
        Long boxedLong;
        long plainLong;
        Integer boxedInt;
        int plainInt;
        Float boxedFloat;
        float plainFloat;
        Double boxedDouble;
        double plainDouble;
    }

    @Test
    public void numbersSentAsStringsParseAndWriteBackAsNumbers() {
        // plainInt is the only real number in the input, which shows that plain numbers still
        // parse alongside quoted ones.
        Numbers n = JsonHolder.getInstance().fromJson("{\"boxedLong\":\"12\",\"plainLong\":\"13\",\"boxedInt\":\"3\","
                + "\"plainInt\":4,\"boxedFloat\":\"1.5\",\"plainFloat\":\"2.5\",\"boxedDouble\":\"0.25\",\"plainDouble\":\"8\"}",
                Numbers.class);
        assertEquals(Long.valueOf(12), n.boxedLong);
        assertEquals(13, n.plainLong);
        assertEquals(Integer.valueOf(3), n.boxedInt);
        assertEquals(4, n.plainInt);
        assertEquals(Float.valueOf(1.5f), n.boxedFloat);
        assertEquals(2.5f, n.plainFloat, 0f);
        assertEquals(Double.valueOf(0.25), n.boxedDouble);
        assertEquals(8.0, n.plainDouble, 0);
        // "8" comes back as 8.0 because plainDouble is a double; the other values keep their
        // written form.
        assertEquals("{\"boxedLong\":12,\"plainLong\":13,\"boxedInt\":3,\"plainInt\":4,\"boxedFloat\":1.5,"
                + "\"plainFloat\":2.5,\"boxedDouble\":0.25,\"plainDouble\":8.0}", JsonHolder.getInstance().toJson(n));
    }

    @Test
    public void emptyAndNullGiveNullAndTextThrows() {
        // Only boxed fields are given empty or null, because those are the ones that can hold
        // null.
        Numbers n = JsonHolder.getInstance().fromJson(
                "{\"boxedLong\":\"\",\"boxedInt\":null,\"boxedFloat\":\"\",\"boxedDouble\":null}", Numbers.class);
        assertNull(n.boxedLong);
        assertNull(n.boxedInt);
        assertNull(n.boxedFloat);
        assertNull(n.boxedDouble);
        assertThrows(JsonSyntaxException.class,
                () -> JsonHolder.getInstance().fromJson("{\"plainInt\":\"abc\"}", Numbers.class));
    }
}
