/*
 * Bundles several unrelated callback roles into one final class, and the int kind fixed at
 * construction picks the branch inside each method that switches on it. Those roles are key
 * parsing for Tink type URLs (kind 3 for AES-CMAC, anything else for HMAC), a piecewise transfer
 * curve (21 and 22, identity otherwise), input stream creation (27 or the builder path), string
 * extraction from a Context (13, 14, 15 or a fallback) and task continuation (17 or a fallback).
 * The database query, codec factory and HTTP handler ignore kind. No field changes after
 * construction, so the kind a caller picks must match the interface it uses the instance through.
 */
package app.adapters;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.db.dao.ContextBuilder;
import app.db.dao.GroupDao;
import app.db.dao.GroupDaoImpl;
import app.db.dao.HmacKeyBuilder;
import app.db.dao.TemplateDaoImpl;

import app.messages.db.MessagesDatabase;

import codec.Codec;
import codec.CodecFactory;
import codec.CodecOptions;

import colorspace.TransferFunction;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import crypto.CryptoKey;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import mac.AesCmacParams;
import mac.AesCmacProtoConverter;
import mac.HmacParams;
import mac.HmacProtoConverter;
import mac.Variants;

import org.apache.poi.poifs.crypt.dsig.services.TimeStampSimpleHttpClient;

import persistence.DatabaseFunction;

import priority.Priorities;

import proto.AesCmacKeyProto;
import proto.HmacKeyProto;
import proto.OutputPrefixType;

import serialization.KeyParser;
import serialization.SerializedKey;

import source.DataSource;

import streams.ByteArrayStream;
import streams.ByteArrayStreamBuilder;

import transport.TransportContexts;

import util.ByteArrays;

// Each kind selects which of the implemented roles an instance serves.
public final class MultiPurposeAdapter implements KeyParser, CodecFactory, LibraryVersionComponent.VersionExtractor, Continuation, TransferFunction, DatabaseFunction,
        org.apache.commons.io.output.a_2, TimeStampSimpleHttpClient.MethodHandler {

    /**
     * Read by parseKey, applyTransfer, d, extract and then. It is final, so an instance's role
     * cannot change after construction.
     */
    public final int kind;

    /**
     * Any int is accepted, and a value no switch lists falls to that method's default branch.
     */
    public MultiPurposeAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public CryptoKey parseKey(SerializedKey serializedKey) throws GeneralSecurityException {
        // Kind 3 parses AES-CMAC keys; every other kind, including values meant for other roles,
        // takes the HMAC path.
        switch (this.kind) {
            case 3:
                // A mismatched type URL throws IllegalArgumentException before the try, so it
                // reaches the caller as is and is not turned into a GeneralSecurityException.
                if (!((String) serializedKey.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    // Uses the empty extension registry. A malformed byte string raises
                    // InvalidProtocolBufferException, which the catch below converts.
                    AesCmacKeyProto keyProto = AesCmacKeyProto.parseFrom((ByteString) serializedKey.value, ExtensionRegistryLite.getEmptyRegistry());
                    // Any version other than 0 is refused. The catch below does not catch this
                    // GeneralSecurityException, so its message is kept.
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // The builder's fields are reset to null and the default variant before being
                    // filled from the proto.
                    GroupDao groupDao = new GroupDao();
                    groupDao.keySizeBytes = null;
                    groupDao.tagSizeBytes = null;
                    groupDao.variant = Variants.DEFAULT_AES_CMAC_VARIANT;
                    // The key size is the length of the stored key bytes, not a separate size
                    // field.
                    groupDao.setKeySizeBytes(keyProto.getKeyValue().size());
                    int tagSize = keyProto.getParams().getTagSize();
                    // Tag sizes 10 through 16 inclusive pass, so 10 and 16 are accepted while 9 or
                    // 17 throw with the size in the message.
                    if (tagSize < 10 || 16 < tagSize) {
                        throw new GeneralSecurityException(com.google.firebase.c_2.g(tagSize, "Invalid tag size for AesCmacParameters: "));
                    }
                    groupDao.tagSizeBytes = tagSize;
                    // The variant comes from the serialized key's output prefix type, not from the
                    // proto.
                    groupDao.variant = AesCmacProtoConverter.toVariant((OutputPrefixType) serializedKey.outputPrefixType);
                    // Parameters are built first because the key builder below needs them along
                    // with the key bytes and the id requirement.
                    AesCmacParams parameters = groupDao.build();
                    TemplateDaoImpl templateDaoImpl = new TemplateDaoImpl();
                    templateDaoImpl.keyBytes = null;
                    templateDaoImpl.idRequirement = null;
                    templateDaoImpl.parameters = parameters;
                    byte[] keyValue = keyProto.getKeyValue().toByteArray();
                    // The raw key bytes from the proto go through ByteArrays.copyOf and are
                    // wrapped before being set on the key builder.
                    templateDaoImpl.keyBytes = new MessagesDatabase(ByteArrays.copyOf(keyValue), 10);
                    // Cast to Integer; a null value passes the cast unchanged.
                    templateDaoImpl.idRequirement = (Integer) serializedKey.idRequirement;
                    return templateDaoImpl.build();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    // Parse errors, and any IllegalArgumentException raised inside the try, become
                    // a GeneralSecurityException with a fixed message.
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            // Same steps as the AES-CMAC path, but this path also records the hash type and takes
            // the tag size as read, with no 10 to 16 check in this method.
            default:
                if (!((String) serializedKey.typeUrl).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    HmacKeyProto hmacKeyProto = HmacKeyProto.parseFrom((ByteString) serializedKey.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (hmacKeyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    GroupDaoImpl groupDaoImpl = new GroupDaoImpl();
                    groupDaoImpl.keySizeBytes = null;
                    groupDaoImpl.tagSizeBytes = null;
                    groupDaoImpl.hashType = null;
                    groupDaoImpl.variant = Variants.DEFAULT_HMAC_VARIANT;
                    // Key size, tag size and hash type all come from the proto; the variant again
                    // comes from the serialized key's prefix type.
                    groupDaoImpl.keySizeBytes = hmacKeyProto.getKeyValue().size();
                    groupDaoImpl.tagSizeBytes = hmacKeyProto.getParams().getTagSize();
                    groupDaoImpl.hashType = HmacProtoConverter.toHashType(hmacKeyProto.getParams().getHash());
                    groupDaoImpl.variant = HmacProtoConverter.toVariant((OutputPrefixType) serializedKey.outputPrefixType);
                    HmacParams hmacParams = groupDaoImpl.build();
                    HmacKeyBuilder keyBuilder = new HmacKeyBuilder();
                    keyBuilder.keyBytes = null;
                    keyBuilder.idRequirement = null;
                    keyBuilder.parameters = hmacParams;
                    byte[] keyValue2 = hmacKeyProto.getKeyValue().toByteArray();
                    keyBuilder.keyBytes = new MessagesDatabase(ByteArrays.copyOf(keyValue2), 10);
                    keyBuilder.idRequirement = (Integer) serializedKey.idRequirement;
                    return keyBuilder.build();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
        }
    }

    /**
     * Ignores kind. It returns one context per distinct transport_contexts row that at least one
     * events row references, so a context with no events is left out and an empty join yields an
     * empty list.
     */
    @Override
    public Object apply(Object obj) {
        Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList arrayList = new ArrayList();
            // Column 0 (_id) is selected so DISTINCT works per row but is never read; columns 1 to
            // 3 feed the builder.
            while (rawQuery.moveToNext()) {
                ContextBuilder contextBuilder = TransportContexts.builder();
                contextBuilder.setBackendName(rawQuery.getString(1));
                // The stored integer is mapped back to a priority through Priorities.fromValue.
                contextBuilder.priority = Priorities.fromValue(rawQuery.getInt(2));
                String string = rawQuery.getString(3);
                // Extras are stored as Base64 text and decoded with default flags. A null column
                // stays null, while malformed text makes Base64.decode throw
                // IllegalArgumentException.
                contextBuilder.extras = string == null ? null : Base64.decode(string, 0);
                arrayList.add(contextBuilder.build());
            }
            return arrayList;
        } finally {
            // Runs whether the loop completes or a decode or build call throws, so the cursor is
            // always closed.
            rawQuery.close();
        }
    }

    @Override
    public double applyTransfer(double value) {
        // Kind 21 encodes, kind 22 decodes, and any other kind returns the input unchanged. The
        // constants are reciprocals: 0.41666 is 1/2.4, 0.07739938 is 1/12.92, 0.94787 is 1/1.055
        // and 0.05213 is 0.055/1.055.
        switch (this.kind) {
            case 21:
                {
                    // Linear to gamma-encoded, mirrored for negative input
                    double magnitude;
                    if (value < 0.0d) {
                        magnitude = -value;
                    } else {
                        magnitude = value;
                    }
                    double divisor;
                    // Example: 0.002 is below the 0.0031308 threshold, so the result is 0.002 /
                    // 0.07739938, about 0.0258. Above the threshold the result is (m^(1/2.4) -
                    // 0.05213) / 0.94787.
                    if (magnitude >= 0.0031308049535603718d) {
                        magnitude = Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d;
                        divisor = 0.9478672985781991d;
                    } else {
                        divisor = 0.07739938080495357d;
                    }
                    // Dividing by the divisor gives 12.92 * m on the linear segment; copySign also
                    // keeps -0.0 as -0.0.
                    return Math.copySign(magnitude / divisor, value);
                }
            case 22:
                {
                    // Gamma-encoded to linear, mirrored for negative input
                    double magnitude;
                    if (value < 0.0d) {
                        magnitude = -value;
                    } else {
                        magnitude = value;
                    }
                    // Example: 0.5 passes the 0.04045 threshold and gives (0.94787 * 0.5 +
                    // 0.05213)^2.4, about 0.526^2.4, which is about 0.214. -0.5 gives about
                    // -0.214, and 0.02 gives 0.02 * 0.07739938, about 0.00155.
                    return Math.copySign(magnitude >= 0.04045d ? Math.pow(0.9478672985781991d * magnitude + 0.05213270142180095d, 2.4d)
                            : magnitude * 0.07739938080495357d, value);
                }
            default:
                return value;
        }
    }

    /**
     * Ignores kind; each call returns a new Codec over the given source with default options.
     */
    @Override
    public Codec newCodec(DataSource dataSource) {
        return new Codec(dataSource, CodecOptions.DEFAULT);
    }

    @Override
    public InputStream d(int length, byte[] buffer) {
        // Kind 27 wraps the array directly; any other kind builds a ByteArrayStream over length
        // bytes starting at offset 0.
        switch (this.kind) {
            case 27:
                // ByteArrayInputStream stops at the smaller of length and buffer.length and reads
                // from the array itself, so later writes to buffer are visible to the stream.
                return new ByteArrayInputStream(buffer, 0, length);
            default:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    int endOfStream = ByteArrayStream.END_OF_STREAM;
                    ByteArrayStreamBuilder builder = new ByteArrayStreamBuilder();
                    builder.setByteArray(buffer);
                    builder.setOffset(0);
                    builder.setLength(length);
                    return builder.get();
                } catch (IOException e) {
                    // Rethrown unchecked because this method declares no checked exception.
                    throw new UncheckedIOException(e);
                }
        }
    }

    @Override
    public String extract(Object obj) {
        // Kinds 13, 14 and 15 map to three FirebaseCommonRegistrar methods, and every other kind
        // uses a fourth. The argument must be a Context, or the cast throws ClassCastException.
        switch (this.kind) {
            case 13:
                Context context = (Context) obj;
                return FirebaseCommonRegistrar.c(context);
            case 14:
                Context context2 = (Context) obj;
                return FirebaseCommonRegistrar.b(context2);
            case 15:
                Context context3 = (Context) obj;
                return FirebaseCommonRegistrar.d(context3);
            default:
                Context context4 = (Context) obj;
                return FirebaseCommonRegistrar.a(context4);
        }
    }

    @Override
    public void handle(HttpURLConnection httpURLConnection) {
        // Ignores kind and passes every connection to TimeStampSimpleHttpClient.c.
        TimeStampSimpleHttpClient.c(httpURLConnection);
    }

    @Override
    public Object then(Task task) {
        // Kind 17 uses FcmBroadcastProcessor.d and all other kinds use FcmBroadcastProcessor.c;
        // the continuation returns whatever that method returns.
        switch (this.kind) {
            case 17:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }
}
