/*
 * Checks offline license tokens made of three dot-separated parts: a prefix, a base64url
 * raw-deflated payload and a 64-byte Ed25519 signature over the compressed payload bytes.
 * verifyLicense drives the whole path. It cleans the pasted text, decodes both parts, verifies the
 * signature with the PEM key, inflates, parses the binary body with its CRC and then matches the
 * machine fingerprint. Failures come back as a VerifyResult carrying a code and a user-facing
 * message. checkPayload separately applies version, product and time-window checks to an already
 * decoded payload.
 */
package license

import android.util.Base64
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.Security
import java.util.Locale
import java.util.zip.Inflater
import org.bouncycastle.crypto.CryptoServicesRegistrar
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.bouncycastle.jce.provider.BouncyCastleProvider

/**
Verifies offline signed license tokens.
Token format: TNC1.<base64url(payload)>.<base64url(signature)>
*/
object LicenseVerifier {
    fun decodeBase64Url(value: String): ByteArray {
        // Maps the URL-safe alphabet to standard base64 and pads with '=' to a multiple of four.
        // An 86-character signature part gains "==" to become 88 characters, which decode to 64
        // bytes. Invalid input makes Base64.decode throw, and callers catch that.
        var normalized = value.replace('-', '+').replace('_', '/')
        while (normalized.length % 4 != 0) {
            normalized += "="
        }
        return Base64.decode(normalized, Base64.DEFAULT)
    }

    fun parsePublicKey(pem: String): ByteArray {
        val base64Body = pem
            .replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")
            .replace("\\s+".toRegex(), "")
        val der = Base64.decode(base64Body, Base64.DEFAULT)
        // Keeps only the last 32 bytes of the DER. For a 44-byte Ed25519 SubjectPublicKeyInfo
        // those bytes are the raw key. Shorter input throws here, and verifyLicense maps that to
        // verify_error.
        require(der.size >= 32) { "bad public key" }
        return der.copyOfRange(der.size - 32, der.size)
    }

    fun inflate(bytes: ByteArray): ByteArray {
        // nowrap = true expects raw deflate data with no zlib header or trailer.
        val inflater = Inflater(true)
        inflater.setInput(bytes)
        val chunks = mutableListOf<Byte>()
        val buffer = ByteArray(4096)
        while (!inflater.finished()) {
            val count = inflater.inflate(buffer)
            // Stops when nothing was produced and the input is used up, so a truncated stream
            // returns the bytes inflated so far instead of looping.
            if (count == 0 && inflater.needsInput()) {
                break
            }
            for (i in 0 until count) {
                chunks.add(buffer[i])
            }
        }
        // Releases the inflater's native resources; this step is skipped if inflate throws.
        inflater.end()
        return chunks.toByteArray()
    }

    fun checkPayload(payload: LicensePayload): VerifyResult {
        val now = System.currentTimeMillis()
        if (payload.version != 1) {
            return VerifyResult(false, "bad_version", "Unsupported license version.")
        }
        if (payload.productCode != 2) {
            return VerifyResult(false, "wrong_product", "This license is for another product.")
        }
        // Allows five minutes (300,000 ms) of clock skew. With validFromMillis = 1,000,000 and now
        // = 800,000, the sum 1,100,000 is not below it, so the check passes; at now = 600,000 the
        // result is not_yet_valid.
        if (now + 5 * 60 * 1000L < payload.validFromMillis) {
            return VerifyResult(false, "not_yet_valid", "License is not valid yet.")
        }
        val expiresAt = payload.expiresAtMillis
        // A null expiry means no end date. The expired result still carries the payload so its
        // details can be shown.
        if (expiresAt != null && now > expiresAt) {
            return VerifyResult(
                false,
                "expired",
                "Your license has expired. Paste a renewed license key to continue.",
                payload = payload
            )
        }
        return VerifyResult(true, payload = payload)
    }

    /**
     * Holds either a parsed payload or the error that stopped parsing.
     */
    private data class DecodedBody(val payload: LicensePayload?, val error: VerifyResult?)

    private fun decodeBody(bytes: ByteArray): DecodedBody {
        /**
         * 39 is the smallest possible body. It has 37 bytes of fixed fields (four single bytes,
         * two 4-byte ints, three 8-byte blocks and the metadata length byte), empty metadata and
         * the 2-byte checksum.
         */
        if (bytes.size < 39) {
            return DecodedBody(null, VerifyResult(false, "invalid_format", "Invalid license key."))
        }
        /**
         * The last two bytes hold the checksum in little-endian order. It covers every byte before
         * them.
         */
        val expectedCrc = ByteBuffer.wrap(bytes, bytes.size - 2, 2)
            .order(ByteOrder.LITTLE_ENDIAN)
            .short
            .toInt() and 0xFFFF
        val body = bytes.copyOfRange(0, bytes.size - 2)
        /**
         * A reflected CRC-16 with initial value 0xFFFF and polynomial 0xA001, processed bit by bit
         * from the least significant bit. The result must equal the stored value exactly.
         */
        var crc = 0xFFFF
        for (byteValue in body) {
            crc = crc xor (byteValue.toInt() and 0xFF)
            repeat(8) {
                val lsb = crc and 1
                crc = crc ushr 1
                if (lsb != 0) {
                    crc = crc xor 0xA001
                }
            }
        }
        crc = crc and 0xFFFF
        if (crc != expectedCrc) {
            return DecodedBody(null, VerifyResult(false, "bad_checksum", "License key appears corrupted (checksum failed)."))
        }

        /**
         * Fields are read in a fixed little-endian order, and moving any read would shift every
         * later field.
         */
        val buffer = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN)
        val version = buffer.get().toInt() and 0xFF
        val product = buffer.get().toInt() and 0xFF
        val edition = buffer.get().toInt() and 0xFF
        val entitlementFlags = buffer.get().toInt() and 0xFF
        /**
         * Both 32-bit values are read unsigned by masking into a Long, so values above 0x7FFFFFFF
         * stay positive.
         */
        val validFrom = buffer.int.toLong() and 0xFFFFFFFFL
        val expiresAt = buffer.int.toLong() and 0xFFFFFFFFL
        val machineFp = ByteArray(8)
        buffer.get(machineFp)
        // skip 8 bytes
        buffer.position(buffer.position() + 8)
        val licenseHash = ByteArray(8)
        buffer.get(licenseHash)
        val metaLen = buffer.get().toInt() and 0xFF
        /**
         * metaLen is a single byte, so metadata is at most 255 bytes. A length beyond the
         * remaining bytes is rejected, and any bytes after the metadata are ignored.
         */
        if (buffer.remaining() < metaLen) {
            return DecodedBody(null, VerifyResult(false, "invalid_format", "Invalid license key."))
        }
        val customerMeta = ByteArray(metaLen)
        buffer.get(customerMeta)
        val customerRef = String(customerMeta, Charsets.UTF_8)

        if (version != 1) {
            return DecodedBody(null, VerifyResult(false, "bad_version", "Unsupported license version."))
        }
        if (product != 2) {
            return DecodedBody(null, VerifyResult(false, "wrong_product", "This license is for another product."))
        }

        /**
         * Unknown edition codes, including 1, fall back to "Standard".
         */
        val editionLabel = when (edition) {
            2 -> "Pro"
            3 -> "Enterprise"
            else -> "Standard"
        }
        /**
         * product was already required to be 2 above, so only the first branch is reached.
         */
        val product_code = if (product == 2) {
            "sample-product"
        } else {
            "product-" + product
        }
        /**
         * Each 8-byte block becomes 16 lowercase hex characters.
         */
        val machineFpHex = machineFp.joinToString("") { "%02x".format(it) }
        val licenseHashHex = licenseHash.joinToString("") { "%02x".format(it) }

        val payload = LicensePayload(
            version = version,
            productCode = product,
            productId = product_code,
            edition = edition,
            editionLabel = editionLabel,
            featureFlags = entitlementFlags,
            validFrom,
            expiresAt,
            machineFpHex = machineFpHex,
            licenseId = "LIC-$licenseHashHex",
            customerName = customerRef
        )
        return DecodedBody(payload, null)
    }

    /**
    Verify an offline signed license token.
    @param expectedMachineId Raw machine id string; trimmed, upper-cased and stripped of whitespace before hashing.
    */
    fun verifyLicense(rawToken: String, publicKeyPem: String, expectedMachineId: String): VerifyResult {
        // Unwraps triple-backtick fences but keeps their content. It also removes all whitespace
        // and turns en dash, em dash and minus sign into '-', so a key pasted from formatted text
        // still splits and decodes.
        val cleaned = if (rawToken.isBlank()) {
            ""
        } else {
            rawToken
                .replace("```[\\s\\S]*?```".toRegex()) { it.value.replace("```", "") }
                .replace("[\\s\\r\\n\\t]+".toRegex(), "")
                .replace("[\\u2013\\u2014\\u2212]".toRegex(), "-")
                .trim()
        }
        if (cleaned.isEmpty()) {
            return VerifyResult(false, "invalid_format", "Invalid license key.")
        }

        val parts = cleaned.split('.')
        // The prefix comparison ignores case, so "tnc1" is accepted. An extra dot in either part
        // makes the count differ from three.
        if (parts.size != 3 || !parts[0].equals("TNC1", ignoreCase = true)) {
            return VerifyResult(false, "invalid_format", "Invalid license key.")
        }

        val payloadBytes: ByteArray
        val signatureBytes: ByteArray
        try {
            payloadBytes = decodeBase64Url(parts[1])
            signatureBytes = decodeBase64Url(parts[2])
        } catch (_: Exception) {
            return VerifyResult(false, "invalid_format", "Invalid license key.")
        }
        // An Ed25519 signature is always 64 bytes, so any other length is rejected before the key
        // is loaded.
        if (payloadBytes.isEmpty() || signatureBytes.size != 64) {
            return VerifyResult(false, "invalid_format", "Invalid license key.")
        }

        val rawPublicKey: ByteArray
        try {
            rawPublicKey = parsePublicKey(publicKeyPem)
        } catch (_: Exception) {
            return VerifyResult(false, "verify_error", "Could not load license public key.")
        }

        // Any exception while building the key or verifying counts as an invalid signature.
        val validSignature = try {
            val publicKey = Ed25519PublicKeyParameters(rawPublicKey)
            val signer = Ed25519Signer().apply { init(false, publicKey) }
            // fails verification if this lookup yields null
            CryptoServicesRegistrar.getServicesConstraints()
            signer.reset()
            // The signature covers the compressed payload bytes as received, which is why it is
            // checked before inflating.
            signer.update(payloadBytes, 0, payloadBytes.size)
            signer.verifySignature(signatureBytes)
        } catch (_: Exception) {
            false
        }

        if (!validSignature) {
            return VerifyResult(false, "bad_signature", "License key has been modified or is not genuine.")
        }

        val decompressed: ByteArray
        try {
            decompressed = inflate(payloadBytes)
        } catch (_: Exception) {
            return VerifyResult(false, "invalid_format", "Invalid license key.")
        }

        val decoded = decodeBody(decompressed)
        val payload = decoded.payload
        // A null payload without an error is still reported as a format failure.
        if (decoded.error != null || payload == null) {
            return decoded.error ?: VerifyResult(false, "invalid_format", "Invalid license key.")
        }

        // For example, " ab 12-cd " becomes "AB12-CD". The first 8 bytes of its SHA-256 digest
        // form the expected fingerprint.
        val normalizedMachineId = expectedMachineId.trim().uppercase(Locale.ROOT).replace("\\s+".toRegex(), "")
        val expectedFp = MessageDigest.getInstance("SHA-256")
            .digest(normalizedMachineId.toByteArray(Charsets.UTF_8))
            .copyOfRange(0, 8)
        val machineFpHex = payload.machineFpHex.trim()
        // Turns the hex back into bytes two characters at a time. The 16-character strings from
        // decodeBody yield 8 bytes for a direct comparison.
        val actualFp = ByteArray(machineFpHex.length / 2) { index ->
            machineFpHex.substring(index * 2, minOf(index * 2 + 2, machineFpHex.length))
                .toInt(16).toByte()
        }
        if (!expectedFp.contentEquals(actualFp)) {
            return VerifyResult(
                false,
                "device_mismatch",
                "This license belongs to another device.\n\nDevice ID on this phone:\n$expectedMachineId",
                payload = payload
            )
        }

        // Returns the cleaned parts behind an upper-case prefix, whatever case the input prefix
        // used.
        return VerifyResult(
            ok = true,
            token = "TNC1.${parts[1]}.${parts[2]}",
            payload = payload
        )
    }

    /**
     * Runs once, when the object is first accessed. It inserts Bouncy Castle at top priority only
     * if no "BC" provider is registered.
     */
    init {
        if (Security.getProvider("BC") == null) {
            Security.insertProviderAt(BouncyCastleProvider(), 1)
        }
    }
}
