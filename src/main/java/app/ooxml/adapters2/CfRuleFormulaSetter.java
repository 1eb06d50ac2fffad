/*
 * Writes formulas into a CTCfRuleImpl through a raw BiConsumer of index and value, the selector
 * fixing whether a call replaces a string, inserts a string or replaces a typed STFormula.
 */
package app.ooxml.adapters2;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.STFormula;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;

public final class CfRuleFormulaSetter implements BiConsumer {
    
    public final CTCfRuleImpl target;
    public final int selector;
    
    public CfRuleFormulaSetter(CTCfRuleImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final void accept(Object index, Object value) {
        // The numbering differs from CfRuleFormulaFunction, where 1 reads the typed value; here 1
        // inserts and only the default branch takes an STFormula.
        switch (selector) {
            case 0 : {
                int i = ((Integer)index).intValue();
                String formula = (String)value;
                target.setFormulaArray(i, formula);
                return;
            }
            case 1 : {
                int i = ((Integer)index).intValue();
                String formula = (String)value;
                target.insertFormula(i, formula);
                return;
            }
            default : {
                int i = ((Integer)index).intValue();
                // A value of the wrong type throws ClassCastException here, before the rule is
                // changed.
                STFormula formula = (STFormula)value;
                target.xsetFormulaArray(i, formula);
                return;
            }
        }
    }
}
