/*
 * Detects an image's format from a rewindable file descriptor with a single header parser. It
 * rewinds the descriptor, buffers it through the pooled array stream, and asks the parser for the
 * type. Whether the parser answers or throws, it then closes the stream and rewinds, so the next
 * reader of the same descriptor starts at offset zero.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import q2.BufferedStream;

import k2.ArrayPool;

public final class FileDescriptorTypeReader implements ImageHeaderParserUtils.ImageTypeStreamOperation {
    public final ArrayPool arrayPool;
    public final ParcelFileDescriptorRewinder rewinder;

    public FileDescriptorTypeReader(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool arrayPool) {
        this.rewinder = parcelFileDescriptorRewinder;
        this.arrayPool = arrayPool;
    }

    public ImageHeaderParser.ImageType readType(ImageHeaderParser imageHeaderParser) throws IOException {
        BufferedStream bufferedStream = null;
        ImageHeaderParser.ImageType type;
        try {
            // Rewinding first matters because an earlier parser may have moved the shared
            // descriptor's offset.
            bufferedStream = new BufferedStream(new FileInputStream(this.rewinder.rewindAndGet().getFileDescriptor()), this.arrayPool);
            type = imageHeaderParser.getType(bufferedStream);
        } catch (Throwable th) {
            if (bufferedStream != null) {
                try {
                    bufferedStream.close();
                } catch (IOException unused) {
                }
            }
            this.rewinder.rewindAndGet();
            throw th;
        }
        try {
            bufferedStream.close();
        } catch (IOException unused) {
        }
        this.rewinder.rewindAndGet();
        return type;
    }
}
