package org.apache.poi.hssf.record.pivottable;

import java.util.function.Supplier;

/**
 * Supplier that reads one ViewDefinitionRecord value through its static accessors; index picks
 * which one.
 */
public final class ViewDefinitionRecordSupplier implements Supplier {

    public final int index;

    public final ViewDefinitionRecord record;

    public ViewDefinitionRecordSupplier(final ViewDefinitionRecord record, final int index) {
        this.index = index;
        this.record = record;
    }

    @Override
    public final Object get() {
        // Indexes 0 to 20 each map to a distinct accessor in an order unrelated to their letters;
        // any other index, negative included, returns b. Changing or inserting a case shifts what
        // callers using a given index receive, so the numbering must stay fixed.
        return switch (this.index) {
            case 0 -> ViewDefinitionRecord.d(record);
            case 1 -> ViewDefinitionRecord.p(record);
            case 2 -> ViewDefinitionRecord.h(record);
            case 3 -> ViewDefinitionRecord.j(record);
            case 4 -> ViewDefinitionRecord.s(record);
            case 5 -> ViewDefinitionRecord.l(record);
            case 6 -> ViewDefinitionRecord.n(record);
            case 7 -> ViewDefinitionRecord.k(record);
            case 8 -> ViewDefinitionRecord.a(record);
            case 9 -> ViewDefinitionRecord.u(record);
            case 10 -> ViewDefinitionRecord.q(record);
            case 11 -> ViewDefinitionRecord.c(record);
            case 12 -> ViewDefinitionRecord.v(record);
            case 13 -> ViewDefinitionRecord.g(record);
            case 14 -> ViewDefinitionRecord.e(record);
            case 15 -> ViewDefinitionRecord.t(record);
            case 16 -> ViewDefinitionRecord.f(record);
            case 17 -> ViewDefinitionRecord.o(record);
            case 18 -> ViewDefinitionRecord.i(record);
            case 19 -> ViewDefinitionRecord.r(record);
            case 20 -> ViewDefinitionRecord.m(record);
            default -> ViewDefinitionRecord.b(record);
        };
    }
}
