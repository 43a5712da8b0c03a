/*
 * Checks the active and terminal flags that a segment group derives from its segment, and the text
 * it prints for its entries. Each group is built from a segment type and a list of section sizes.
 */
package belbeRex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class belbeRexSegmentGroupTest {
   /**
    * Makes one section per size, in order, so no sizes gives a segment with no sections.
    */
   private static belbeRexSegmentGroup group(int type, long... sizes) {
      belbeRexSection[] sections = new belbeRexSection[sizes.length];
      for (int i = 0; i < sizes.length; ++i) {
         sections[i] = new belbeRexSection(sizes[i]);
      }
      return new belbeRexSegmentGroup(new belbeRexSegment(type, sections));
   }

   @Test
   public void activeWhenLoadableAndTerminalWhenItsFirstSectionHasSize() {
      belbeRexSegmentGroup loaded = group(1, 32);
      assertTrue(loaded.isActive());
      assertTrue(loaded.isTerminal());
      // A zero-size first section clears the terminal flag, even with a later section of size 32.
      belbeRexSegmentGroup emptyFirst = group(1, 0, 32);
      assertTrue(emptyFirst.isActive());
      assertFalse(emptyFirst.isTerminal());
      // With no sections there is no first section, and the group is not terminal.
      assertFalse(group(1).isTerminal());
      // Type 2 is not loadable, so neither flag holds, whatever the section sizes.
      belbeRexSegmentGroup other = group(2, 32);
      assertFalse(other.isActive());
      assertFalse(other.isTerminal());
   }

   @Test
   public void printsEntriesWithLoadMarkOnlyWhenActive() {
      belbeRexSegmentGroup loaded = group(1, 32);
      loaded.entries = new belbeRexSymbolEntry[] {new belbeRexSymbolEntry("a"), new belbeRexSymbolEntry("b")};
      belbeRexSegmentGroup other = group(2, 32);
      other.entries = new belbeRexSymbolEntry[] {new belbeRexSymbolEntry("c")};
      // Only the active group gets the LOAD- prefix; entries are joined by commas, with no spaces,
      // inside brackets.
      assertEquals("LOAD-[a,b]", loaded.toString());
      assertEquals("[c]", other.toString());
   }
}
