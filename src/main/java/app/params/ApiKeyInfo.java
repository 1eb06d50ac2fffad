/*
 * Describes one key by its status, numeric id, type and prefix. Equality, hashing and the string
 * form are all built from these four fields.
 */
package app.params;

import com.google.crypto.tink.KeyStatus;

import java.util.Objects;

public final class ApiKeyInfo {
    public final KeyStatus status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public ApiKeyInfo(KeyStatus status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ApiKeyInfo)) return false;
        ApiKeyInfo o = (ApiKeyInfo) other;
        // The status is compared with ==, so two infos match only when they hold the same status
        // object; keyType and keyPrefix on this side must be non-null or equals throws.
        return this.status == o.status && this.keyId == o.keyId
            && this.keyType.equals(o.keyType) && this.keyPrefix.equals(o.keyPrefix);
    }

    @Override
    public final int hashCode() {
        // Objects.hash accepts null fields, and equal objects always hash alike because the same
        // four fields are used as in equals.
        return Objects.hash(this.status, this.keyId, this.keyType, this.keyPrefix);
    }

    @Override
    public final String toString() {
        // Example: id 7, type "aes", prefix "ab" prints as (status=<status text>, keyId=7,
        // keyType='aes', keyPrefix='ab').
        return new StringBuilder("(status=").append(this.status).append(", keyId=")
                .append(this.keyId).append(", keyType='").append(this.keyType)
                .append("', keyPrefix='")
                .append(this.keyPrefix).append("')").toString();
    }
}
