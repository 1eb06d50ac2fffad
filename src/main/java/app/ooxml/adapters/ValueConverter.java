/*
 * Maps one input object to one result by a fixed operation chosen by the opcode, for use wherever
 * a single-argument Function is needed. Each case casts the input to the type its operation
 * expects, so a mismatched input throws ClassCastException. Some cases read values from XmlBeans
 * or POI objects, some copy records through copy methods or copy constructors, and some pass the
 * input to static methods. Any opcode outside 0 to 28 calls XDDFCustomGeometry2D.c.
 */
package app.ooxml.adapters;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.ddf.EscherPropertyTypes;
import org.apache.poi.ddf.EscherRecord;
import org.apache.poi.ddf.EscherRecordTypes;
import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.aggregates.CFRecordsAggregate;
import org.apache.poi.hssf.record.common.FormatRun;
import org.apache.poi.hssf.record.common.PhRun;
import org.apache.poi.openxml4j.opc.internal.PackagePropertiesPart;
import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.sl.usermodel.Comment;
import org.apache.poi.sl.usermodel.TextRun;
import org.apache.poi.ss.format.CellFormat;
import org.apache.poi.ss.formula.eval.forked.ForkedEvaluator;
import org.apache.poi.util.LocaleID;
import org.apache.poi.xddf.usermodel.XDDFCustomGeometry2D;
import org.apache.xmlbeans.SimpleValue;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGeomGuide;

import timestamp.TspElement;
import timestamp.TspHolder;
import timestamp.TspRecord;

/**
 * Adapter class for single-argument conversions
 */
public final class ValueConverter implements Function<Object, Object> {

  /**
   * Fixed at construction; every apply call on the same instance runs the same case.
   */
  public final int opcode;

  public ValueConverter(int opcode) {
    this.opcode = opcode;
  }

  @Override
  public final Object apply(Object t) {
    switch (opcode) {
      case 0: // SimpleValue.getCalendarValue()
        return ((SimpleValue) t).getCalendarValue();
      case 1: // SimpleValue.getStringValue()
        return ((SimpleValue) t).getStringValue();
      case 2: // SimpleValue.getBigIntegerValue()
        return ((SimpleValue) t).getBigIntegerValue();
      case 3: // new empty list, the key is ignored
        // A fresh list is built on every call, so two results never share one list, and the input
        // may even be null here.
        return new LinkedList<>();
      case 4: // EscherRecord::copy
        return ((EscherRecord) t).copy();
      case 5: // FileIdCluster::new
        // The result is a separate FileIdCluster built from the given one, not the same object.
        return new EscherDggRecord.FileIdCluster((EscherDggRecord.FileIdCluster) t);
      case 6: // EscherPropertyTypes::getPropertyId
        return ((EscherPropertyTypes) t).getPropertyId();
      case 7: // EscherRecordTypes::a
        return EscherRecordTypes.a((EscherRecordTypes) t);
      case 8: // CFRecordsAggregate::b
        return CFRecordsAggregate.b((CFRuleBase) t);
      case 9: // ColumnInfoRecord::copy
        return ((ColumnInfoRecord) t).copy();
      case 10: // PhRun::new
        return new PhRun((PhRun) t);
      case 11: // FormatRun::new
        return new FormatRun((FormatRun) t);
      case 12: // PackagePropertiesPart::a
        return PackagePropertiesPart.a((Date) t);
      case 13: // Stream::of
        return Stream.of((String[]) t);
      case 14: // X509Certificate.class::cast
        // Class.cast returns null for a null input and throws ClassCastException for a certificate
        // that is not an X509Certificate.
        return (X509Certificate) X509Certificate.class.cast((Certificate) t);
      case 15: // Supplier::get
        // Raw Supplier, so whatever get returns is passed back unchecked as an Object.
        return ((Supplier) t).get();
      case 16: // TSPTimeStampService::d
        return TSPTimeStampService.d((TspElement) t);
      case 17: // TSPTimeStampService::g
        return TSPTimeStampService.g((TspRecord) t);
      case 18: // CRLEntry::getCrlBytes
        return ((SignatureConfig.CRLEntry) t).getCrlBytes();
      case 19:
        // Reads the holder's value field directly; a null holder throws NullPointerException.
        return ((TspHolder) t).value;
      case 20: // SlideShowExtractor::j
        return SlideShowExtractor.j((TextRun) t);
      case 21: // SlideShowExtractor::i
        return SlideShowExtractor.i((TextRun) t);
      case 22: // SlideShowExtractor::b
        return SlideShowExtractor.b((Comment) t);
      case 23: // CellFormat::a
        return CellFormat.a((Locale) t);
      case 24: // ForkedEvaluator::a
        return ForkedEvaluator.a((ForkedEvaluator) t);
      case 25: // Map.Entry.getValue
        // Opcodes 25 and 26 behave the same, each returning the entry's value, which is null when
        // the map stores a null for that key.
        return ((Map.Entry) t).getValue();
      case 26: // Map.Entry.getValue
        return ((Map.Entry) t).getValue();
      case 27: // getLanguageTag
        return ((LocaleID) t).getLanguageTag();
      case 28: // getLcid
        return ((LocaleID) t).getLcid();
      default: // XDDFCustomGeometry2D::c
        return XDDFCustomGeometry2D.c((CTGeomGuide) t);
    }
  }
}
