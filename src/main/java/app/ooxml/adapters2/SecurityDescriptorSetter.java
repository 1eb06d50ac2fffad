/*
 * Writes securityDescriptor entries of a protected range at a boxed index: operation 0 replaces an
 * entry with a String, 1 inserts a String at that index, and any other code replaces an entry with
 * an XmlString value.
 */
package app.ooxml.adapters2;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

public final class SecurityDescriptorSetter implements BiConsumer {

    public final int operation;
    public final CTProtectedRangeImpl target;

    public SecurityDescriptorSetter( CTProtectedRangeImpl target, int operation ) {

        this.operation = operation;

        this.target = target;

    }

    @Override
    public final void accept( Object boxedIndex, Object item ) {
        int index = (Integer) boxedIndex;

        switch ( operation ) {

            case 0:
                String securityDescriptor = (String) item;

                target.setSecurityDescriptorArray( index, securityDescriptor );
                break;

            case 1:
                String securityDescriptor1 = (String) item;

                // Unlike the other cases this adds an entry rather than overwriting one, so the
                // entries after the index shift to the next position.
                target.insertSecurityDescriptor( index, securityDescriptor1 );
                break;

            default:
                XmlString securityDescriptor0 = (XmlString) item;

                target.xsetSecurityDescriptorArray( index, securityDescriptor0 );
                break;

        }

    }

}
