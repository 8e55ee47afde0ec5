/*
 * Tests ProgramData: the map from getAllParameters, and equals and hashCode across a change, a
 * serialization round trip and a clone.
 */
package com.gemius.sdk.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ProgramDataTest
{
    /**
     * Each call builds a new but equal program, so the equality checks compare distinct instances.
     */
    private static ProgramData program()
    {
        ProgramData program = new ProgramData();
        program.setProgramType(ProgramData.ProgramType.VIDEO);
        program.setName("Evening film");
        program.setDuration(5400);
        program.setProgramGenre(ProgramData.GENRE_FILM);
        program.setTransmissionStartTime(1500L);
        // Shares its key with the name; the expected map holds "Evening film" under "_SCT", so the
        // set name wins over this custom value.
        program.addCustomParameter("_SCT", "custom title");
        program.addCustomParameter("channel", "one");
        return program;
    }

    @Test
    public void allParametersHoldEverySetValueUnderItsKey()
    {
        Map<String, String> expected = new HashMap<>();
        // The VIDEO type is expected in lower case.
        expected.put("_SCTE", "video");
        expected.put("_SCT", "Evening film");
        expected.put("_SCD", "5400");
        expected.put("_SCG", "2");
        expected.put("_SCTS", "1500");
        expected.put("channel", "one");

        assertEquals(expected, program().getAllParameters());
    }

    @Test
    public void equalityFollowsTheParametersThroughSerializationAndClone() throws Exception
    {
        ProgramData program = program();
        assertEquals(program, program());
        assertEquals(program.hashCode(), program().hashCode());

        ProgramData other = program();
        other.setVolume(50);
        assertNotEquals(program, other);
        // equals must give false for null rather than throw.
        assertNotEquals(program, null);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes))
        {
            out.writeObject(program);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())))
        {
            // The deserialized copy must equal the original, so every field that equals compares
            // must survive serialization.
            assertEquals(program, in.readObject());
        }

        ProgramData copy = (ProgramData) program.clone();
        assertEquals(program, copy);
        copy.addCustomParameter("channel", "two");
        // The clone now differs, so custom parameters count in equals and the clone keeps its own
        // map; a shared map would have kept both equal.
        assertNotEquals(program, copy);
    }
}
