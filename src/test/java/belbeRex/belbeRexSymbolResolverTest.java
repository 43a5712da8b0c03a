/*
 * Checks how the resolver orders symbols, with segment groups as its modules. It also checks its
 * assertions on a symbol added twice and on a count short of the goal given at construction.
 */
package belbeRex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class belbeRexSymbolResolverTest {
   /**
    * Builds a one-section group of the given type and section size, listing the entries as its
    * symbols.
    */
   private static belbeRexSegmentGroup group(int type, long size, belbeRexSymbolEntry... entries) {
      belbeRexSegmentGroup group = new belbeRexSegmentGroup(new belbeRexSegment(type, new belbeRexSection[] {new belbeRexSection(size)}));
      group.entries = entries;
      return group;
   }

   @Test
   public void placesModulesInIndexOrderAndStandaloneSymbolsAfterTheTerminalModule() {
      belbeRexSymbolEntry init = new belbeRexSymbolEntry(".init");
      belbeRexSymbolEntry text = new belbeRexSymbolEntry(".text");
      belbeRexSymbolEntry bss = new belbeRexSymbolEntry(".bss");
      belbeRexSymbolEntry data = new belbeRexSymbolEntry(".data");
      belbeRexSymbolEntry stack = new belbeRexSymbolEntry(".stack");
      belbeRexSymbolEntry symtab = new belbeRexSymbolEntry(".symtab");
      belbeRexSegmentGroup code = group(1, 32, init, text);
      belbeRexSegmentGroup empty = group(1, 0);
      belbeRexSegmentGroup rest = group(1, 0, bss, data);
      belbeRexSegmentGroup last = group(1, 0, stack);
      // The goal of 6 matches the six symbols, and this array, not the order of the add calls,
      // sets the module order.
      belbeRexSymbolResolver resolver = new belbeRexSymbolResolver(6, new belbeRexModule[] {code, empty, rest, last});

      // Added as last, symtab, code, rest, yet code comes first: it is the only group with a
      // nonzero first section, so .symtab lands right after it.
      resolver.addModule(last);
      resolver.addSymbol(symtab);
      resolver.addModule(code);
      resolver.addModule(rest);

      // The empty group is never added and adds nothing; rest and last follow in array order.
      assertArrayEquals(new belbeRexSymbol[] {init, text, symtab, bss, data, stack}, resolver.getResolvedSymbols());
   }

   @Test
   public void withNoActiveModuleStandaloneSymbolsComeOutInTheOrderAdded() {
      belbeRexSymbolEntry a = new belbeRexSymbolEntry("a");
      belbeRexSymbolEntry b = new belbeRexSymbolEntry("b");
      // A type-2 group is not active, so no module anchors the standalone symbols.
      belbeRexSymbolResolver resolver = new belbeRexSymbolResolver(2, new belbeRexModule[] {group(2, 32)});

      resolver.addSymbol(a);
      resolver.addSymbol(b);

      assertArrayEquals(new belbeRexSymbol[] {a, b}, resolver.getResolvedSymbols());
   }

   @Test
   public void assertionsRejectASymbolHeldTwiceAndAnOrderShortOfTheGoal() {
      belbeRexSymbolEntry symbol = new belbeRexSymbolEntry("a");
      belbeRexSymbolResolver resolver = new belbeRexSymbolResolver(2, new belbeRexModule[] {group(2, 32)});
      resolver.addSymbol(symbol);

      // Symbols compare by identity, so adding the same instance again is a duplicate.
      assertThrows(AssertionError.class, () -> resolver.addSymbol(symbol));
      // One symbol placed against a goal of 2 fails when resolving; both checks rely on Java
      // assertions being enabled.
      assertThrows(AssertionError.class, resolver::getResolvedSymbols);
   }
}
