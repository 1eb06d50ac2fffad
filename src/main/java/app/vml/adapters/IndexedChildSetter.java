/*
 * Performs one two-argument write on a target whose runtime type must match the selector, both
 * fixed at construction. Selectors 0, 3, 4 and the default store an element at an Integer position
 * in a handles, files, tests or extensionconfig object. Selector 1 sets a request header on an
 * HttpURLConnection, and 2 stores a new formula evaluator made from a workbook under a String key
 * in a HashMap. No type is checked in advance, so a mismatched target or argument only shows up as
 * a ClassCastException when accept runs.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.CTH;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.net.HttpURLConnection;
import java.util.HashMap;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFCreationHelper;
import org.apache.xmlbeans.impl.xb.ltgfmt.FileDesc;
import org.apache.xmlbeans.impl.xb.ltgfmt.TestCase;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.Extensionconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;

// Selector-driven two-argument setter; the target's type depends on the selector.
public final class IndexedChildSetter implements java.util.function.BiConsumer {
      public final int selector;
      /**
       * Typed as Object because each selector expects a different class; the casts in accept
       * decide what is valid.
       */
      public final Object target;
      public IndexedChildSetter(Object target, int i) {
         this.selector = i;
         this.target = target;
      }

      @Override
      public final void accept(Object first, Object second) {
         switch (this.selector) {
            case 0:
               final int handleIndex = (Integer)first;
               ((CTHandlesImpl)this.target).setHArray(handleIndex, (CTH)second);
               break;
            case 1:
               ((HttpURLConnection)this.target).setRequestProperty((String)first, (String)second);
               break;
            case 2:
               ((HashMap)this.target).put((String)first, ((Workbook)second).getCreationHelper().createFormulaEvaluator());
               break;
            case 3:
               final int fileIndex = (Integer)first;
               ((TestCaseImpl.FilesImpl)this.target).setFileArray(fileIndex, (FileDesc)second);
               break;
            case 4:
               final int testIndex = (Integer)first;
               ((TestsDocumentImpl.TestsImpl)this.target).setTestArray(testIndex, (TestCase)second);
               break;
            default:
               final int interfaceIndex = (Integer)first;
               ((ExtensionconfigImpl)this.target).setInterfaceArray(interfaceIndex, (Extensionconfig.Interface)second);
         }
      }
   }
