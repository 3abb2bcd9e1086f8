/*
 * Checks how the SDK reads a channel from the installed package's APK Signing Block, and how one
 * channel value turns on remote debug mode. The apk helper writes a real ZIP with ZipOutputStream,
 * splices a signing block in front of its central directory and patches the end record to match.
 * installAt then points the Robolectric package info's sourceDir at that file, which is the file
 * ChannelReader reads. Each test starts from SdkTestSupport.reset.
 */
package com.almelia.flowerandroidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.almelia.base.util.FlowerStrings;
import com.almelia.testing.SdkTestSupport;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The channel read from the package's APK Signing Block, and the debug mode it can turn on. */
@RunWith(RobolectricTestRunner.class)
public class ChannelJobTest {
    /**
     * Holds the archives the tests build; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.reset();
    }

    /** A one-entry ZIP with a signing block holding the id-value pair, and the given archive comment. */
    private String apk(int id, String value, String comment) throws IOException {
        ByteArrayOutputStream zipBytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipBytes)) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(new byte[]{1, 2, 3});
            zip.closeEntry();
            zip.setComment(comment);
        }
        byte[] plain = zipBytes.toByteArray();
        // The end-of-central-directory record is 22 fixed bytes plus the comment, so it starts
        // that far from the end; this holds only while each comment char is one byte, as with the
        // ASCII comments used here.
        int eocd = plain.length - 22 - comment.length();
        ByteBuffer zipView = ByteBuffer.wrap(plain).order(ByteOrder.LITTLE_ENDIAN);
        // Offset 16 of that record holds where the central directory starts, which is also where
        // the block has to be inserted.
        int centralDir = zipView.getInt(eocd + 16);

        byte[] data = value.getBytes(StandardCharsets.UTF_8);
        // The block's size field counts everything after itself: the pair's 8-byte length, the
        // 4-byte id, the value, the repeated 8-byte size and the 16-byte magic. For a 2-byte value
        // that is 38, and the buffer adds 8 for the leading size field, giving 46 bytes.
        long size = 8 + 4 + data.length + 8 + 16;
        ByteBuffer block = ByteBuffer.allocate((int) size + 8).order(ByteOrder.LITTLE_ENDIAN);
        block.putLong(size).putLong(4 + data.length).putInt(id).put(data).putLong(size)
                .put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        // zipView wraps plain itself, so this shifts the recorded central-directory offset inside
        // the bytes written below; without it a reader would look for the directory inside the
        // block.
        zipView.putInt(eocd + 16, centralDir + block.capacity());

        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        // The file is laid out as the entries, then the block, then the central directory and end
        // record.
        apk.write(plain, 0, centralDir);
        apk.write(block.array());
        apk.write(plain, centralDir, plain.length - centralDir);
        File file = folder.newFile();
        Files.write(file.toPath(), apk.toByteArray());
        return file.getPath();
    }

    private void installAt(String path) {
        // Points the package's sourceDir at path, the file the tests expect ChannelReader to open.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.sourceDir = path;
    }

    @Test
    public void aPackageOnTheDebugChannelStartsWithDebugOn() throws Exception {
        // The pair is stored under the id ChannelReader looks for, and its channel is
        // FlowerStrings.freeze, so init turns remote debug on.
        installAt(apk(ChannelReader.CHANNEL_BLOCK_ID, new JSONObject().put("channel", FlowerStrings.freeze).toString(), ""));
        SdkTestSupport.initSdk();
        assertTrue(FlowerAndroidSDK.remoteConfig.debug);
    }

    @Test
    public void anUnreadableChannelOnlyLogs() throws Exception {
        // This path has no file behind it; init still runs and debug stays off.
        installAt(new File(folder.getRoot(), "missing.apk").getPath());
        SdkTestSupport.initSdk();
        assertFalse(FlowerAndroidSDK.remoteConfig.debug);
    }

    @Test
    public void theChannelIsTheChannelPairOfTheSigningBlock() throws Exception {
        // Extra keys in the JSON and an archive comment do not stop the channel from being read.
        installAt(apk(ChannelReader.CHANNEL_BLOCK_ID, "{\"channel\":\"store-a\",\"extra\":1}", "signed by test"));
        assertEquals("store-a", ChannelReader.readChannel(app));

        // The same JSON under another id yields null, not the channel.
        installAt(apk(0x7109871a, "{\"channel\":\"store-a\"}", ""));
        assertNull(ChannelReader.readChannel(app));

        File noBlock = folder.newFile();
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(noBlock.toPath()))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.closeEntry();
        }
        installAt(noBlock.getPath());
        // An archive with no signing block at all throws IOException instead of returning null.
        assertThrows(IOException.class, () -> ChannelReader.readChannel(app));
    }
}
