/*
 * Wraps one segment as a module whose symbols are a public entry array set by callers; the
 * loadable and terminal checks both read the segment's type, and the terminal check also reads its
 * first section.
 */
package belbeRex;

final class belbeRexSegmentGroup implements belbeRexModule {
	private belbeRexSegment segment;
	/**
	 * Must be assigned before toString, which reads its length.
	 */
	public belbeRexSymbolEntry[] entries;

	public belbeRexSegmentGroup(belbeRexSegment inSegment) {
		segment = inSegment;
	}

	@Override
	public final belbeRexSymbol[] getSymbols() {
		return entries;
	}

	@Override
	public final String toString() {
		StringBuilder sBuf = new StringBuilder();
		int j = entries.length;
		for (int i = 0; i < j; i++) {
			belbeRexSymbolEntry entry = entries[i];
			if (sBuf.length() > 0)
				sBuf.append(',');
			sBuf.append(entry);
		}
		// For example, entries a and b on a type-1 segment give "LOAD-[a,b]".
		return (isActive() ? "LOAD-" : "") + "[" + sBuf.toString() + "]";
	}

	// A segment type of 1 marks a loadable segment.
	@Override
	public final boolean isActive() {
		return (segment.getType() == 1);
	}

	@Override
	public final boolean isTerminal() {
		// Terminal needs a loadable segment whose first section has a positive size; no sections
		// or a zero size gives false.
		if (!isActive())
			return false;
		belbeRexSection[] sections = segment.getSections();
		if (sections.length == 0)
			return false;
		if (sections[0].getSize() > 0) {
			return true;
		}
		return false;
	}
}
