/*
 * Reads or creates securityDescriptor entries of a protected range by index: operation 0 returns
 * the entry's String value, 1 returns its XmlString form, and any other code inserts a new entry
 * at the index and returns it.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

public final class SecurityDescriptorFunction implements Function {

    public final int operation;
    public final CTProtectedRangeImpl target;

    public SecurityDescriptorFunction( CTProtectedRangeImpl target, int operation ) {

        this.operation = operation;

        this.target = target;

    }

    @Override
    public final Object apply( Object boxedIndex ) {
        int index = (Integer) boxedIndex;

        return switch ( operation ) {

            case 0 -> target.getSecurityDescriptorArray( index );

            case 1 -> target.xgetSecurityDescriptorArray( index );

            default -> target.insertNewSecurityDescriptor( index );

        };

    }

}
