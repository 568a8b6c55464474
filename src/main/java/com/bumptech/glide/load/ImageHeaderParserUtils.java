/*
 * Asks a list of image header parsers, in list order, for an image's type or orientation and
 * returns the first definite answer. The result is -1 or UNKNOWN when every parser declines or the
 * list is empty. Stream inputs are marked once and reset after each parser, and buffer inputs have
 * their position restored before each parser. Descriptor inputs hand each attempt to a reader that
 * rewinds the file itself.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import q2.BufferedStream;

import k2.ArrayPool;

public final class ImageHeaderParserUtils {

    public interface ImageTypeStreamOperation {
    }

    public interface IntStreamOperation {
    }

    /**
     * A null stream yields -1 without consulting any parser.
     */
    public static int getOrientation(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // The reset after each parser needs mark support, so streams without it are wrapped in a
        // pooled BufferedStream.
        if (!inputStream.markSupported()) {
            inputStream = new BufferedStream(inputStream, arrayPool);
        }
        // The mark allows 5242880 bytes (5 MiB) to be read before a reset; a parser that reads
        // further may make the reset fail.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                int orientation = imageHeaderParser.getOrientation(inputStream, arrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Reset runs even when a parser throws or returns early, so the stream is back at
                // the mark for the next parser or for the caller.
                inputStream.reset();
            }
        }
        return -1;
    }

    /**
     * This follows the same mark-and-reset scheme as getOrientation, with UNKNOWN as the value
     * meaning no answer.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new BufferedStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * The position is not restored after the loop: once a parser succeeds or the last one
     * declines, it stays wherever that parser left it.
     */
    public static ImageHeaderParser.ImageType getTypeFromBuffer(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        int position = byteBuffer.position();
        for (int i = 0; i < size; i++) {
            // Each parser starts from the buffer's position at entry.
            byteBuffer.position(position);
            ImageHeaderParser.ImageType type = list.get(i).getType(byteBuffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int getOrientationFromFd(List<ImageHeaderParser> list, IntStreamOperation intStreamOperation) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // The operation must be a FileDescriptorOrientationReader because it is cast here.
            // Each call rewinds the descriptor itself, so no mark or reset is needed.
            int readOrientation = ((FileDescriptorOrientationReader) intStreamOperation).readOrientation(list.get(i));
            if (readOrientation != -1) {
                return readOrientation;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType getTypeFromFd(List<ImageHeaderParser> list, ImageTypeStreamOperation imageTypeStreamOperation) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // This cast likewise requires a FileDescriptorTypeReader; any other implementation
            // throws ClassCastException.
            ImageHeaderParser.ImageType readType = ((FileDescriptorTypeReader) imageTypeStreamOperation).readType(list.get(i));
            if (readType != ImageHeaderParser.ImageType.UNKNOWN) {
                return readType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
