/*
 * Builds a random string of the given length. Each position first picks uppercase, lowercase or
 * digit with equal odds, then picks a uniform character within that class. A length of zero or
 * less skips the loop and returns an empty string.
 */
package com.seltano.jkxr.util;

import java.util.Random;

public class CharUtils {
    public static String getRandomString(int length) {
        //1.由Random生成随机数，决定本位取大写字母、小写字母或数字；
        //2.循环length次
        String str = "";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();    //存放随机字符的字符串
        for (int i = 0; i < length; i++) {

            //随机生成0,1,2
            int ranNum = random.nextInt(3);
            switch (ranNum) {
                case 0:    //表示转换为大写字母
                    // Offset 65 maps 0..25 onto 'A'..'Z'; the lowercase case uses 97 for 'a'..'z'
                    // in the same way.
                    str = String.valueOf((char) (random.nextInt(26) + 65));
                    sb.append(str);
                    break;
                case 1:    //表示转换为小写字母
                    str = String.valueOf((char) (random.nextInt(26) + 97));
                    sb.append(str);
                    break;
                case 2:    //表示生成数字
                    str = String.valueOf(new Random().nextInt(10));
                    sb.append(str);
                    break;
            }
        }
        return sb.toString();
    }
}
