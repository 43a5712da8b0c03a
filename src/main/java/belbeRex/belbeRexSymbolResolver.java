/*
 * Modules that arrive out of turn, and standalone symbols that must wait, go into pending lists.
 * Every public method first retries those lists, so items freed earlier leave before the new one.
 * currentIndex is the one cursor both checks read: placing a module advances it, and moving it
 * past firstTerminal releases waiting symbols. allSymbols records every symbol seen, placed or
 * not.
 */
package belbeRex;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Collects symbols in output order. Symbols of active modules are emitted in module index
 * order; standalone symbols are held back until the terminal module has been placed.
 */
final class belbeRexSymbolResolver {
   /**
    * Exact count that getResolvedSymbols must return; it also sizes the output array.
    */
   private final int goalNumSymbols;
   private final belbeRexModule[] modules;
   private final boolean isRangeValid;
   /**
    * When no module is active, lastActive and firstActive keep their MIN and MAX sentinels, so
    * isRangeValid is false.
    */
   private int lastActive;
   private int firstActive;
   /**
    * Index of the module that must be placed next; it equals lastActive + 1 once the whole range
    * has been placed.
    */
   private int currentIndex;
   /**
    * Lowest index of an active terminal module, or -1 when there is none.
    */
   private int firstTerminal;
   private final ArrayList resolvedSymbols = new ArrayList();
   private final HashSet allSymbols = new HashSet();
   private final ArrayList pendingSymbols = new ArrayList();
   private final ArrayList pendingObjects = new ArrayList();
   /**
    * The checks below run only when assertions are enabled for this class.
    */
   private static boolean assertionsDisabled = !belbeRexSymbolResolver.class.desiredAssertionStatus();

   public belbeRexSymbolResolver(int goalNumSymbols, belbeRexModule[] modules) {
      this.goalNumSymbols = goalNumSymbols;
      this.modules = modules;
      this.firstActive = Integer.MAX_VALUE;
      this.lastActive = Integer.MIN_VALUE;
      this.firstTerminal = -1;
      int index = modules.length;

      // Walking downward makes the last write to firstTerminal the lowest index; for example,
      // active terminals at 5 and 2 leave 2.
      while(--index >= 0) {
         belbeRexModule module = modules[index];
         if (module.isActive()) {
            if (index > this.lastActive) {
               this.lastActive = index;
            }

            if (index < this.firstActive) {
               this.firstActive = index;
            }

            if (module.isTerminal()) {
               this.firstTerminal = index;
            }
         }
      }

      this.isRangeValid = this.firstActive <= this.lastActive;
      if (this.isRangeValid) {
         // Starting one before firstActive lets advanceCurrentIndex stop at firstActive, or move
         // past it if it has no symbols.
         this.currentIndex = this.firstActive - 1;
         this.advanceCurrentIndex();
      }

   }

   public final belbeRexSymbol[] getResolvedSymbols() {
      this.flushAllPending();
      if (!assertionsDisabled && this.pendingObjects.size() != 0) {
         throw new AssertionError();
      } else {
         if (this.isRangeValid) {
            if (!assertionsDisabled && this.currentIndex != this.lastActive + 1) {
               throw new AssertionError();
            }
         }

         if (!assertionsDisabled && this.resolvedSymbols.size() != this.goalNumSymbols) {
            throw new AssertionError();
         } else {
            return (belbeRexSymbol[])this.resolvedSymbols.toArray(new belbeRexSymbol[this.goalNumSymbols]);
         }
      }
   }

   public final void addSymbol(belbeRexSymbol symbol) {
      // Flushing first keeps symbols that were already waiting ahead of this one in the output.
      this.flushAllPending();
      if (!assertionsDisabled && this.containsSymbol(symbol)) {
         throw new AssertionError();
      } else {
         this.allSymbols.add(symbol);
         if (!this.tryResolveSymbol(symbol)) {
            this.pendingSymbols.add(symbol);
         }

      }
   }

   public final void addModule(belbeRexModule module) {
      this.flushAllPending();
      belbeRexSymbol[] symbols = module.getSymbols();
      int count = symbols.length;

      // A module's symbols count as known at once, even while the module waits in pendingObjects.
      for(int i = 0; i < count; ++i) {
         belbeRexSymbol symbol = symbols[i];
         this.allSymbols.add(symbol);
      }

      // Whatever this placement unblocks is not retried here; it goes out on the next public call.
      if (!this.tryResolveModule(module)) {
         this.pendingObjects.add(module);
      }

   }

   // A standalone symbol is held back while the terminal module has not been placed yet.
   private boolean tryResolveSymbol(belbeRexSymbol symbol) {
      // Example: with the terminal at 2 and currentIndex 2, the symbol waits; placing the terminal
      // makes currentIndex 3, and the symbol passes.
      if (!this.isRangeValid || this.firstTerminal == -1 || this.currentIndex > this.firstTerminal) {
         this.resolvedSymbols.add(symbol);
         return true;
      } else {
         return false;
      }
   }

   // A module is placed only when it is the next one expected in index order.
   private boolean tryResolveModule(belbeRexModule module) {
      // Identity comparison: only the exact object stored at modules[currentIndex] is placed.
      if (module == this.modules[this.currentIndex]) {
         belbeRexSymbol[] symbols = module.getSymbols();
         int count = symbols.length;

         for(int i = 0; i < count; ++i) {
            belbeRexSymbol symbol = symbols[i];
            this.resolvedSymbols.add(symbol);
         }

         this.advanceCurrentIndex();
         return true;
      } else {
         return false;
      }
   }

   // Moves to the next module in range that has symbols.
   private void advanceCurrentIndex() {
      // Modules are skipped by symbol count alone, active or not; for example, empty modules at 1
      // and 2 move currentIndex from 0 to 3.
      do {
         ++this.currentIndex;
      } while(this.currentIndex <= this.lastActive && this.modules[this.currentIndex].getSymbols().length == 0);

   }

   private void flushAllPending() {
      boolean progressed;
      // Modules go first because placing one can free symbols in the same pass; the loop repeats
      // until a pass places nothing, since one placement can unblock a module checked earlier.
      do {
         progressed = false;
         Iterator iterator = this.pendingObjects.iterator();

         while(iterator.hasNext()) {
            if (this.tryResolveModule((belbeRexModule)iterator.next())) {
               iterator.remove();
               progressed = true;
            }
         }

         iterator = this.pendingSymbols.iterator();

         while(iterator.hasNext()) {
            if (this.tryResolveSymbol((belbeRexSymbol)iterator.next())) {
               iterator.remove();
               progressed = true;
            }
         }
      } while(progressed);

   }

   public final boolean containsSymbol(belbeRexSymbol symbol) {
      return this.allSymbols.contains(symbol);
   }
}
