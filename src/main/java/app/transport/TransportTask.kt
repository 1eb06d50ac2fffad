/*
 * Adapts one captured target object to many unrelated callback interfaces, with mode choosing the
 * branch inside each shared method. Every branch casts target to the type it expects, so a task
 * must be built with a target and mode that match the interface it will be called through; a
 * mismatch throws ClassCastException. The execute2 branches do log-store maintenance inside SQLite
 * transactions: they read dropped-event counts, purge old events, reset drop counters, or upload
 * per transport context. sendHttp posts a gzipped JSON request and turns the outcome into a
 * status, an optional redirect URL and a wait time.
 */
package app.transport

import app.adapters.MultiPurposeAdapter
import android.util.Log
import app.db.dao.MetricsBuilder
import app.db.dao.PurchaseDao
import backend.TransportBackend
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.EncodingException
import app.result.EventListener
import functions.Visitor
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.jvm.internal.Lambda
import logging.LazyFactory
import app.messages.db.MessagesDatabase
import metrics.ClientMetrics
import metrics.DropReason
import model.LogRequest
import model.ResponseParser
import org.apache.poi.common.usermodel.PictureType
import org.apache.poi.hssf.record.CellValueRecordInterface
import org.apache.poi.hssf.record.Record
import org.apache.poi.hssf.record.aggregates.RecordAggregate
import org.apache.poi.hssf.usermodel.HSSFSheet
import org.apache.poi.openxml4j.exceptions.InvalidFormatException
import org.apache.poi.openxml4j.opc.PackagePartName
import org.apache.poi.openxml4j.opc.ZipPackage
import org.apache.poi.poifs.crypt.ChunkedCipherOutputStream
import org.apache.poi.poifs.crypt.dsig.SignatureLine
import org.apache.poi.poifs.filesystem.POIFSWriterEvent
import org.apache.poi.poifs.filesystem.POIFSWriterListener
import org.apache.poi.ss.usermodel.Name
import org.apache.poi.ss.usermodel.Table
import org.apache.poi.ss.util.AreaReference
import org.apache.poi.xssf.streaming.DeferredSXSSFSheet
import org.apache.poi.xssf.streaming.DeferredSXSSFWorkbook
import org.apache.poi.xssf.streaming.SXSSFSheet
import org.apache.poi.xssf.streaming.SXSSFWorkbook
import org.apache.poi.xssf.usermodel.XSSFPivotTable
import org.apache.poi.xssf.usermodel.XSSFSheet
import org.apache.poi.xwpf.usermodel.XWPFParagraph
import org.apache.poi.xwpf.usermodel.XWPFSignatureLine
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTWorksheetSource
import prefs.PrefsReader
import runtime.TransportContext
import scheduling.CursorHandler
import state.ValueHolder
import storage.LogStore
import sync.Callback
import upload.MetricsSession
import upload.MetricsWorker

// Shared callback type: [mode] selects the behaviour, [target] holds the captured value.
class TransportTask(
    val target: Any?,
    val mode: Int,
) : EventListener, Callback, OnCompleteListener<Any>, RecordAggregate.RecordVisitor, Visitor,
    POIFSWriterListener, SXSSFWorkbook.ISheetInjector, XSSFPivotTable.PivotTableReferenceConfigurator,
    SignatureLine.AddPictureData {

    /**
     * Wraps a listener for delete(), which casts target back to Lambda; the mode is 0, and a
     * listener that is not a Lambda subclass fails the cast here.
     */
    constructor(listener: Function2<*, *, *>) : this(listener as Lambda<*>, 0)

    /**
     * Modes 10 and 11 delegate to static helpers; every other mode treats target as a File and
     * returns its absolute path.
     */
    override fun get(): Any? =
        when (mode) {
            10 -> HSSFSheet.a(target as CellValueRecordInterface)
            11 -> ZipPackage.b(target as PackagePartName)
            else ->
                (target as File).absolutePath
        }

    /**
     * Target must be a mutable list of records; each visited record is appended in visit order.
     */
    override fun visitRecord(record: Record) {
        (target as MutableList<Record>).add(record)
    }

    /**
     * Mode 3 returns ClientMetrics, mode 4 returns the Int count of deleted rows, and mode 5 and
     * the default branch return null.
     */
    override fun execute2(): Any? =
        when (mode) {
            3 -> {
                val logStore = target as LogStore
                val builder = MetricsBuilder()
                builder.timeWindow = null
                builder.sourceMetrics = ArrayList()
                builder.globalMetrics = null
                builder.namespace = ""
                // This map and the builder are handed to the CursorHandler together with the
                // store; the ClientMetrics returned is whatever withCursor yields for that
                // handler.
                val map = HashMap<Any?, Any?>()
                val database = logStore.getDatabase()
                database.beginTransaction()
                val clientMetrics = try {
                    val result = LogStore.withCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>(),
                        ),
                        CursorHandler(logStore, map, builder, 3),
                    ) as ClientMetrics
                    // Commit is marked only if the query and handler finish without throwing;
                    // endTransaction in finally then commits, or rolls back on an exception.
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                clientMetrics
            }

            4 -> {
                val logStore = target as LogStore
                // The cutoff is the current clock time minus cleanUpAgeMs; for example, now =
                // 100,000,000 and age = 86,400,000 gives 13,600,000, so only events stamped below
                // that are counted and deleted.
                val yesterdayTimestamp = logStore.clock.getTime() - logStore.config.cleanUpAgeMs
                val database = logStore.getDatabase()
                database.beginTransaction()
                val deleted = try {
                    val args = arrayOf(yesterdayTimestamp.toString())
                    // The counts are reported per transport_name before the delete runs, inside
                    // the same transaction, so the dropped totals cover exactly the rows removed;
                    // deleting first would leave nothing to count.
                    database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args,
                    ).use { cursor ->
                        while (cursor.moveToNext()) {
                            val int = cursor.getInt(0)
                            val string = cursor.getString(1)
                            logStore.recordDropped(int, DropReason.MESSAGE_TOO_OLD, string)
                        }
                    }
                    // The same bound argument is reused, so the delete matches the counted rows;
                    // the returned row count becomes the result.
                    val count = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    count
                } finally {
                    database.endTransaction()
                }
                deleted
            }

            5 -> {
                val metricsSession = target as MetricsSession
                val logStore = metricsSession.store as LogStore
                val database = logStore.getDatabase()
                database.beginTransaction()
                try {
                    // The counter reset and the upload timestamp change commit together or not at
                    // all.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The current clock value is written straight into the SQL text rather than
                    // bound as an argument.
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + logStore.clock.getTime(),
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }

            else -> {
                val metricsWorker = target as MetricsWorker
                val logStore = metricsWorker.store as LogStore
                // The store's inTransaction result is iterated as transport contexts, and upload
                // is called once per context with 1 and false.
                for (context in logStore.inTransaction(MultiPurposeAdapter(24)) as Iterable<TransportContext>) {
                    metricsWorker.uploader.upload(context, 1, false)
                }
                null
            }
        }

    // Removes the first registered entry equal to the captured listener.
    fun delete() {
        // Target may be null here; List minus builds a new list, and the lock makes the read and
        // reassignment one step for concurrent callers.
        val listener = target as Lambda<*>?
        synchronized(ListHolder.lock) {
            ListHolder.items = (ListHolder.items as List<*>) - listener
        }
    }

    /**
     * The holder's current value must be a one-argument function; the call's return value is
     * discarded.
     */
    fun dispatch(value: Any?) {
        ((target as ValueHolder<*>).value as Function1<Any?, Any?>).invoke(value)
    }

    /**
     * Forwards the writer event, paired with the cipher stream captured as target, to that
     * stream's static helper.
     */
    override fun processPOIFSWriterEvent(event: POIFSWriterEvent) {
        ChunkedCipherOutputStream.b(target as ChunkedCipherOutputStream, event)
    }

    /**
     * Sends the request over one HttpURLConnection and maps the outcome to a result of status
     * code, redirect URL and wait millis; connection and encoding failures become 500 or 400
     * instead of exceptions, while later read errors propagate as IOException.
     */
    @Throws(IOException::class)
    fun sendHttp(request: PurchaseDao): com.google.crypto.tink.shaded.protobuf.d_2 {
        val owner = target as TransportBackend
        val tag = "TRuntime." + "CctTransportBackend"
        val loggable = Log.isLoggable(tag, 4)
        val url = request.database as URL
        if (loggable) {
            Log.i(tag, String.format("Making request to: %s", url))
        }

        val httpURLConnection = url.openConnection() as HttpURLConnection
        // Connecting is capped at 30,000 ms, and the read timeout comes from the backend.
        httpURLConnection.connectTimeout = 30000
        httpURLConnection.readTimeout = owner.readTimeout

        httpURLConnection.doOutput = true
        // Redirects are not followed automatically, so 301, 302 and 307 reach the caller with
        // their Location as a URL.
        httpURLConnection.instanceFollowRedirects = false
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        // The body is always gzip-compressed; because gzip is also accepted, the response below is
        // unzipped only when the server's Content-Encoding says gzip.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")

        // The key header is added only when the request carries a non-null key.
        val apiKey = request.callEventDao as String?
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }

        try {
            // Closing the gzip stream writes its trailer and closes the connection's output
            // stream, so the whole body is sent before responseCode is read.
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    owner.encoder.encode(
                        request.purchaseDao as LogRequest,
                        BufferedWriter(OutputStreamWriter(stream)),
                    )
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are IOException subclasses, so they must
            // be caught before the general IOException clause or they would be reported as 400.
            LazyFactory.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return com.google.crypto.tink.shaded.protobuf.d_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            LazyFactory.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return com.google.crypto.tink.shaded.protobuf.d_2(500, null, 0L)
        } catch (e: EncodingException) {
            LazyFactory.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return com.google.crypto.tink.shaded.protobuf.d_2(400, null, 0L)
        } catch (e: IOException) {
            LazyFactory.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return com.google.crypto.tink.shaded.protobuf.d_2(400, null, 0L)
        }

        // Reading responseCode waits for the server's reply to the posted body.
        val responseCode = httpURLConnection.responseCode
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Status Code: %d", responseCode))
        }

        LazyFactory.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"))
        LazyFactory.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"))

        // A missing or malformed Location header makes the URL constructor throw
        // MalformedURLException, which propagates out of sendHttp.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return com.google.crypto.tink.shaded.protobuf.d_2(
                responseCode,
                URL(httpURLConnection.getHeaderField("Location")),
                0L,
            )
        }
        // Any other non-200 code returns without reading the body, with a wait time of 0.
        if (responseCode != 200) {
            return com.google.crypto.tink.shaded.protobuf.d_2(responseCode, null, 0L)
        }
        return httpURLConnection.inputStream.use { inputStream ->
            val stream =
                if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
            stream.use {
                // Only a 200 response is parsed; the parser's waitMillis becomes the result's
                // third field.
                val waitMillis = ResponseParser.parse(BufferedReader(InputStreamReader(it))).waitMillis
                com.google.crypto.tink.shaded.protobuf.d_2(responseCode, null, waitMillis)
            }
        }
    }

    /**
     * Mode 7 handles a messaging token fetch; every other mode treats target as a topic name and
     * only logs the subscription outcome.
     */
    override fun onComplete(task: Task<Any>) {
        when (mode) {
            7 -> {
                if (!task.isSuccessful) {
                    Log.w("FirebaseBootstrap", "FCM token failed", task.exception)
                } else {
                    // A null or blank token is ignored; otherwise the trimmed token is stored
                    // under fcm_token through the database delegate's preferences editor.
                    val tokenStr = task.result as String?
                    if (tokenStr != null && !tokenStr.isBlank()) {
                        val prefsImpl = (target as MessagesDatabase).delegate as PrefsReader
                        val editor = prefsImpl.edit()
                        editor.putString("fcm_token", tokenStr.trim())
                        editor.apply()
                        Log.d("FirebaseBootstrap", "FCM token refreshed")
                    }
                }
            }
            else -> {
                // Target may be null; the failure message is still built from it.
                val topic = target as String?
                if (!task.isSuccessful) {
                    Log.w(
                        "FirebaseBootstrap",
                        com.google.firebase.c_2.m("Topic subscribe failed: ", topic),
                        task.exception,
                    )
                } else {
                    Log.d("FirebaseBootstrap", "Subscribed to " + topic)
                }
            }
        }
    }

    /**
     * Mode 16 passes a Name, mode 17 a Table and every other mode an AreaReference to the matching
     * static sheet helper.
     */
    override fun configureReference(source: CTWorksheetSource?) {
        when (mode) {
            16 -> XSSFSheet.q(target as Name, source)
            17 -> XSSFSheet.s(target as Table, source)
            else -> XSSFSheet.c(target as AreaReference, source)
        }
    }

    @Throws(InvalidFormatException::class)
    override fun addPictureData(data: ByteArray?, pictureType: PictureType?): String? {
        // Picture data is added by the static helper for the paragraph captured as target.
        return XWPFSignatureLine.a(target as XWPFParagraph, data, pictureType)
    }

    @Throws(IOException::class)
    override fun writeSheetData(out: OutputStream) {
        // Mode 14 writes a DeferredSXSSFSheet through the deferred workbook helper; other modes
        // write a plain SXSSFSheet.
        when (mode) {
            14 -> {
                DeferredSXSSFWorkbook.g(target as DeferredSXSSFSheet, out)
            }

            else -> {
                SXSSFWorkbook.c(target as SXSSFSheet, out)
            }
        }
    }
}
