/*
 * Part of the backend stand-in (see BackendServer, which says why): the app update that the
 * start-up data points at: face = the update zip (the package, encrypted with fileKey as the
 * app's UpdateManager unzips it), backFace = the back-state dialog's picture (files/back.png).
 */
package server;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import server.BackendServer.Endpoint;
import server.BackendServer.Raw;

final class UpdateApi {

    static final String FILE_KEY = "c7e2a91f5b3d";
    static final String ZIP = "update/chdr.zip";
    /** What the zip holds as chdr.apk: the stand-in's package (no real APK can be built here). */
    static final byte[] PACKAGE = "chdr update package".getBytes(StandardCharsets.UTF_8);

    private final Store s;

    UpdateApi(Store s) {
        this.s = s;
    }

    void register(Map<String, Endpoint> t) {
        byte[] zip = zip();
        t.put("/" + ZIP, c -> new Raw(200, "application/zip", zip));
        s.image("back.png");
    }

    private static byte[] zip() {
        try {
            File file = File.createTempFile("chdr", ".zip");
            file.delete();
            ZipParameters p = new ZipParameters();
            p.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
            p.setEncryptFiles(true);
            p.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
            p.setPassword(FILE_KEY);
            p.setFileNameInZip("chdr.apk");
            p.setSourceExternalStream(true);
            try (InputStream in = new ByteArrayInputStream(PACKAGE)) {
                new ZipFile(file).addStream(in, p);
            }
            byte[] bytes = Files.readAllBytes(file.toPath());
            file.delete();
            return bytes;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ZipException e) {
            throw new IllegalStateException(e);
        }
    }
}
