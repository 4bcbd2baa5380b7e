package com.seltano.jkxr.util;

import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.StandardCharsets;

/**
 * 电视/广播直播地址的 SM4 解密（国密 SM4，ECB 模式）。
 * <p>
 * 格式：
 * <ul>
 * <li>密文 data：SM4/ECB/PKCS7(=PKCS5) 填充后的密文字节，十六进制字符串（大小写均可）；</li>
 * <li>密钥 key：16 字节密钥的十六进制字符串（32 个字符），来自响应头 "channeltv" 去掉首尾各 5 个字符（FinalOkGo 保存为 SpUtil "channeltv"）；</li>
 * <li>明文：UTF-8 编码的播放地址。</li>
 * </ul>
 * 使用 BouncyCastle 的轻量 API（不依赖系统的 JCE Provider）。
 */
public class TVSM4Utils {

    /**
     * 解密播放地址
     *
     * @param data 十六进制密文
     * @param key  十六进制密钥（32 位）
     * @return 明文地址
     * @throws Exception 密钥或密文格式不对、填充校验失败
     */
    public static String decryptECBUrl(String data, String key) throws Exception {
        byte[] keyBytes = Hex.decode(key.trim());
        byte[] cipherBytes = Hex.decode(data.trim());
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new SM4Engine(), new PKCS7Padding());
        cipher.init(false, new KeyParameter(keyBytes));
        byte[] out = new byte[cipher.getOutputSize(cipherBytes.length)];
        int len = cipher.processBytes(cipherBytes, 0, cipherBytes.length, out, 0);
        len += cipher.doFinal(out, len);
        return new String(out, 0, len, StandardCharsets.UTF_8);
    }
}
