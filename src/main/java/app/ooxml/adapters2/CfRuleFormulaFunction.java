/*
 * Maps an Integer index to a formula of a CTCfRuleImpl through a raw Function, with three
 * behaviours chosen by the constructor's selector.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;

public final class CfRuleFormulaFunction implements Function {
    
    public final CTCfRuleImpl target;
    public final int selector;
    
    public CfRuleFormulaFunction(CTCfRuleImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final Object apply(Object index) {
        // 0 returns the formula as a String, 1 returns the schema-typed XML value via
        // xgetFormulaArray, and any other selector inserts a new formula at the index.
        switch (selector) {
            case 0 : {
                int i = ((Integer)index).intValue();
                return target.getFormulaArray(i);
            }
            case 1 : {
                int i = ((Integer)index).intValue();
                return target.xgetFormulaArray(i);
            }
            default : {
                int i = ((Integer)index).intValue();
                return target.insertNewFormula(i);
            }
        }
    }
}
