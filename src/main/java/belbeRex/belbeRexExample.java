/*
 * Builds three single-segment groups, each listing named symbols, and registers them out of order
 * with a resolver along with one standalone symbol. It then prints each group and the resolved
 * symbol order.
 */
package belbeRex;

import java.util.Arrays;

/**
 * A caller's part: groups made from segments, then their symbols put in output order.
 */
final class belbeRexExample {
   public static void main(String[] args) {
      // Type 1 with a nonzero first section is the case the group tests treat as both active and
      // terminal.
      belbeRexSegmentGroup code = new belbeRexSegmentGroup(new belbeRexSegment(1, new belbeRexSection[] {new belbeRexSection(64)}));
      code.entries = new belbeRexSymbolEntry[] {new belbeRexSymbolEntry(".init"), new belbeRexSymbolEntry(".text")};
      belbeRexSegmentGroup note = new belbeRexSegmentGroup(new belbeRexSegment(4, new belbeRexSection[] {new belbeRexSection(16)}));
      note.entries = new belbeRexSymbolEntry[] {new belbeRexSymbolEntry(".note")};
      // The first section has size 0, so by the group tests this group is active but not terminal,
      // even though the second section has size 32.
      belbeRexSegmentGroup data = new belbeRexSegmentGroup(new belbeRexSegment(1, new belbeRexSection[] {new belbeRexSection(0), new belbeRexSection(32)}));
      data.entries = new belbeRexSymbolEntry[] {new belbeRexSymbolEntry(".bss"), new belbeRexSymbolEntry(".data")};

      belbeRexSegmentGroup[] groups = {code, note, data};
      // The 6 is the total symbol count: 2 in code, 1 in note, 2 in data, plus .symtab. The
      // resolver tests show that reaching fewer trips an assertion.
      belbeRexSymbolResolver resolver = new belbeRexSymbolResolver(6, groups);
      // Call order differs from the groups array; the resolver tests show output follows the array
      // order given at construction.
      resolver.addModule(data);
      resolver.addSymbol(new belbeRexSymbolEntry(".symtab"));
      resolver.addModule(note);
      resolver.addModule(code);

      for (belbeRexSegmentGroup group : groups) {
         System.out.println(group);
      }
      System.out.println(Arrays.toString(resolver.getResolvedSymbols()));
   }
}
