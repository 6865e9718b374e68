/*
 * Unit tests of ReflectionResponse parsing, and of the type and argument strings that
 * GenericReflectionModel gives for each operation number.
 */
package com.telvirix.arete.reflection.serializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telvirix.arete.reflection.model.GenericReflectionModel;

import org.junit.Test;

public class ReflectionResponseTest {

	@Test
	public void parsesIdCodeAndDetailFromTheIdMarker() {
		// With the flag true, the echoed command line before the ID: marker is dropped. The code
		// is the number after ERROR:, and the detail is the text after " - ", which keeps a
		// trailing space.
		ReflectionResponse response = new ReflectionResponse("C 2588 F01=01\nID: 7 ERROR: 3 - Box is full", true);
		assertEquals("ID: 7 ERROR: 3 - Box is full", response.getResponse());
		assertEquals("7", response.getId());
		assertEquals(Integer.valueOf(3), response.getResponseCode());
		assertEquals("Box is full ", response.getErrorDetail());

		// With no ID: marker, the id and the code are null and the detail is empty, not null.
		ReflectionResponse noId = new ReflectionResponse("help text", false);
		assertEquals("help text", noId.getResponse());
		assertNull(noId.getId());
		assertNull(noId.getResponseCode());
		assertEquals("", noId.getErrorDetail());
	}

	@Test
	public void modelGivesTypeAndArgumentsOfEachOperation() {
		// Rows are operations 0 to 5 in order; operation 6, past the table, gives a null type.
		String[][] expected = { { "C", "F01=01" }, { "C", "F01=02" }, { "D", "" }, { "M", "F01=1" }, { "M", "F01=2" },
				{ "M", "F07=0000" } };
		for (int operation = 0; operation < expected.length; operation++) {
			GenericReflectionModel model = new GenericReflectionModel(operation, "2588");
			assertEquals(expected[operation][0], model.getType());
			assertEquals(expected[operation][1], model.getArguments());
		}
		assertEquals("Voice mail for 2588 is successfully deleted.", new GenericReflectionModel(2, "2588").getSuccessMessage());
		assertNull(new GenericReflectionModel(6, "2588").getType());
	}
}
