/*
 * OkHttp response body that reports a fixed length, hands out an already-open buffered source, and
 * turns a stored content-type string into a MediaType on request.
 */
package body;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class SourceResponseBody extends ResponseBody {
    public final String contentTypeString;
    public final long contentLengthValue;
    public final BufferedSource bodySource;

    public SourceResponseBody(String contentTypeString, long contentLengthValue, BufferedSource bodySource) {
        this.contentTypeString = contentTypeString;
        this.contentLengthValue = contentLengthValue;
        this.bodySource = bodySource;
    }

    @Override
    public final long contentLength() {
        return this.contentLengthValue;
    }

    @Override
    public final MediaType contentType() {
        String str = this.contentTypeString;
        // The string is parsed again on each call instead of being cached; a null string gives no
        // media type.
        if (str != null) {
            try {
                return MediaType.parse(str);
            } catch (IllegalArgumentException unused) {
                // an unparsable content type yields no media type
            }
        }
        return null;
    }

    @Override
    public final BufferedSource source() {
        // Every call returns the same source object, so all reads share one position in the body.
        return this.bodySource;
    }
}
