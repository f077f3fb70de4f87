/*
 * Round-trips a JSON body with a 120-character field through NetWorkStringUtil and CryptoUtils. A
 * request must come out as a single line that decrypts back with the request key and IV. An answer
 * encrypted with the response key and IV must read back as the same JSON through both
 * responseString and convert.
 */
package com.yy.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.shared.base.crypto.CryptoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetWorkStringUtilTest {

    private static final String JSON = "{\"userId\":\"7\",\"nick\":\"小明\",\"sign\":\"" + "x".repeat(120) + "\"}";

    @Test
    public void aRequestIsOneLineThatTheRequestKeyOpensAndAnAnswerOpensWithTheResponseKey() {
        String req = NetWorkStringUtil.requestString(JSON);
        assertFalse(req.contains("\n"));
        assertEquals(JSON, CryptoUtils.decrypt(req, CryptoUtils.REQUEST_KEY, CryptoUtils.REQUEST_IV));
        String answer = CryptoUtils.encrypt(JSON, CryptoUtils.RESPONSE_KEY, CryptoUtils.RESPONSE_IV);
        assertEquals(JSON, NetWorkStringUtil.responseString(answer));
        assertEquals(JSON, CryptoUtils.convert(answer));
    }
}
