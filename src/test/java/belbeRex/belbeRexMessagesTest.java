/*
 * Checks that the first six message slots hold fixed texts and that slot six is empty.
 */
package belbeRex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import org.junit.Test;

public class belbeRexMessagesTest {
   @Test
   public void slotsZeroToFiveHoldTextsWithLiteralArgumentMarks() {
      // Doubled backslashes keep each argument mark as a literal backslash followed by a digit.
      String[] expected = {
         "Invalid header.",
         "Invalid section type (\\0, type=\\1).",
         "Inconsistent library (code=\\0).",
         "Unknown relocation code (\\0).",
         "Unknown program header type (\\0).",
         "Section (\\0) overlaps its LOAD segment."};
      assertArrayEquals(expected, Arrays.copyOf(belbeRexMessages.errorMessages, 6));
      assertNull(belbeRexMessages.errorMessages[6]);
   }
}
