/*
 * Adapts one CTFormulasImpl to a raw Function that takes an Integer index. Opcode 0 returns the
 * existing f element at that index; every other opcode inserts a new f element there and returns
 * it.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTFormulasImpl;

import java.util.function.Function;

public final class FormulasArrayAccessor implements Function {

  public final int opcode;
  public final CTFormulasImpl formulas;

  public FormulasArrayAccessor(CTFormulasImpl formulas, int opcode) {
    this.opcode = opcode;
    this.formulas = formulas;
  }

  @Override
  public final Object apply(Object arg) {
    int opcode = this.opcode;
    int index = (Integer)arg;
    switch (opcode) {
        case 0: return this.formulas.getFArray(index);
    }
    return this.formulas.insertNewF(index);
  }

}
