package com.almelia.flowerandroidsdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads the channel that the channel packer wrote into the package's APK Signing Block: the
 * id-value pair under CHANNEL_BLOCK_ID holds JSON whose "channel" entry is the channel.
 *
 * The block sits just before the ZIP central directory: its size (uint64), the id-value pairs
 * (each a uint64 length, a uint32 id and the value), the size again and the 16-byte magic.
 */
public class ChannelReader {
    public static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final String CHANNEL_KEY = "channel";
    private static final byte[] MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);
    private static final int EOCD_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;

    /**
     * @return the channel, or null when the block holds none
     * @throws IOException when the APK cannot be read or has no signing block
     */
    public static String readChannel(Context context) throws Exception {
        String apkPath = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).sourceDir;
        try (RandomAccessFile apk = new RandomAccessFile(apkPath, "r")) {
            byte[] value = findValue(apk, CHANNEL_BLOCK_ID);
            if (value == null) {
                return null;
            }
            try {
                return new JSONObject(new String(value, StandardCharsets.UTF_8)).optString(CHANNEL_KEY, null);
            } catch (JSONException ex) {
                throw new IOException("channel value is not JSON", ex);
            }
        }
    }

    private static byte[] findValue(RandomAccessFile apk, int id) throws IOException {
        long centralDirOffset = centralDirectoryOffset(apk);
        if (centralDirOffset < 32) {
            throw new IOException("no APK signing block");
        }
        // The block's footer: its size and the magic.
        ByteBuffer footer = read(apk, centralDirOffset - 24, 24);
        long blockSize = footer.getLong(0);
        byte[] magic = new byte[16];
        footer.position(8);
        footer.get(magic);
        if (!java.util.Arrays.equals(magic, MAGIC)) {
            throw new IOException("no APK signing block");
        }
        long blockStart = centralDirOffset - blockSize - 8;
        if (blockSize < 24 || blockSize > Integer.MAX_VALUE || blockStart < 0) {
            throw new IOException("bad APK signing block size " + blockSize);
        }
        ByteBuffer block = read(apk, blockStart, (int) (blockSize + 8));
        if (block.getLong(0) != blockSize) {
            throw new IOException("APK signing block sizes differ");
        }
        // The pairs lie between the leading size and the footer.
        block.position(8);
        int pairsEnd = block.capacity() - 24;
        while (block.position() < pairsEnd) {
            if (pairsEnd - block.position() < 8) {
                throw new IOException("truncated APK signing block pair");
            }
            long pairLength = block.getLong();
            if (pairLength < 4 || pairLength > pairsEnd - block.position()) {
                throw new IOException("bad APK signing block pair length " + pairLength);
            }
            int pairId = block.getInt();
            int valueLength = (int) (pairLength - 4);
            if (pairId == id) {
                byte[] value = new byte[valueLength];
                block.get(value);
                return value;
            }
            block.position(block.position() + valueLength);
        }
        return null;
    }

    /**
     * Finds the End of Central Directory record (it may be followed by a comment of up to 65535
     * bytes) and returns the central directory's offset from it.
     */
    private static long centralDirectoryOffset(RandomAccessFile apk) throws IOException {
        long fileLength = apk.length();
        if (fileLength < EOCD_SIZE) {
            throw new IOException("not a ZIP file");
        }
        int searchLength = (int) Math.min(fileLength, EOCD_SIZE + 0xFFFF);
        ByteBuffer tail = read(apk, fileLength - searchLength, searchLength);
        for (int pos = searchLength - EOCD_SIZE; pos >= 0; pos--) {
            if (tail.getInt(pos) == EOCD_SIGNATURE
                    && (tail.getShort(pos + 20) & 0xFFFF) == searchLength - EOCD_SIZE - pos) {
                return tail.getInt(pos + 16) & 0xFFFFFFFFL;
            }
        }
        throw new IOException("not a ZIP file");
    }

    private static ByteBuffer read(RandomAccessFile apk, long offset, int length) throws IOException {
        byte[] bytes = new byte[length];
        apk.seek(offset);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
