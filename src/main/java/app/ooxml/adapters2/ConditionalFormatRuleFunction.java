/*
 * Wraps a conditional-formatting element as a Function over rule indexes: with operation 0, apply
 * returns the existing cfRule at the boxed index, and with any other code it inserts a new cfRule
 * at that position and returns it.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;

public final class ConditionalFormatRuleFunction implements Function {

    public final int operation;
    public final CTConditionalFormattingImpl target;

    public ConditionalFormatRuleFunction( CTConditionalFormattingImpl target, int operation ) {

        this.operation = operation;

        this.target = target;

    }

    @Override
    public final Object apply( Object boxedIndex ) {
        int index = (Integer) boxedIndex;

        return switch ( operation ) {

            case 0 -> target.getCfRuleArray( index );

            default -> target.insertNewCfRule( index );

        };

    }

}
