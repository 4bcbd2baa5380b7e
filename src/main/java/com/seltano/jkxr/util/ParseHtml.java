/*
 * Turns HTML into plain text made of the trimmed text of each <p> element, one per line. Null
 * input gives null, and HTML without <p> gives an empty string.
 */
package com.seltano.jkxr.util;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ParseHtml {

    public static String convertPText(String html) {

        if (html != null) {
            Document doc = Jsoup.parse(html);
            Elements p = doc.getElementsByTag("p");
            StringBuffer sb = new StringBuffer();
            for (Element element : p) {
                sb.append(element.text().trim() + "\n");
            }
            // The final trim removes the newline added after the last paragraph.
            return sb.toString().trim();

        } else {
            return null;
        }
    }
}
