/*
 * Turns price strings into styled CharSequences in which "¥", the integer part and the decimals
 * get their own font sizes through SpanUtils. A string containing "~" is treated as a range, and
 * both ends are formatted the same way. Every number passes through NumberUtils.parseNumber and
 * the shared "0.00" DecimalFormat before being split at the decimal point.
 */
package app.valrelin.a15246.helper;

import android.support.annotation.IntRange;

import com.blankj.utilcode.util.SpanUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class PriceFormatter {
    /**
     * 价格显示的默认字号
     */
    private static final int DEFAULT_SMALL_SIZE = 12;
    /**
     * Both sizes go to SpanUtils.setFontSize with true as its second argument; the smaller one
     * styles the sign and decimals, and the larger one styles the integer part.
     */
    private static final int DEFAULT_INTEGER_SIZE = 17;

    /**
     * The pattern "0.00" always gives at least one integer digit and exactly two decimals, e.g. 5
     * becomes 5.00 and 1234.5 becomes 1234.50. The splits on "." below expect two parts, which
     * the US symbols guarantee whatever the default locale is.
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    private static final String RANGE_SEPARATOR = "~";

    private PriceFormatter() {
    }

    public static CharSequence formatPrice(String price) {
        return formatPriceSpan(price, DEFAULT_SMALL_SIZE, DEFAULT_INTEGER_SIZE);
    }

    public static CharSequence formatPriceSpan(String price, @IntRange(from = 1) int smallSize, @IntRange(from = 1) int integerSize) {
        // Input that StringUtils.isEmpty accepts returns a plain "" and is never parsed.
        if (StringUtils.isEmpty(price))
            return "";
        return formatPriceLogic(price, smallSize, integerSize);
    }

    /**
     * 控制价格显示逻辑
     */
    private static CharSequence formatPriceLogic(String price, int smallSize, int integerSize) {
        return price.contains(RANGE_SEPARATOR) ?
                formatPriceRange(price, smallSize, integerSize) : formatSinglePrice(price, smallSize, integerSize);
    }

    /**
     * 格式化价格区间显示
     */
    private static CharSequence formatPriceRange(String rangePrice, int smallSize, int integerSize) {
        // ￥x~￥y，两个价格的格式与单个价格相同
        String temp = String.valueOf(rangePrice);
        // String.split drops trailing empty parts, so "12~" yields one element and falls through
        // to the single-price branch, while "12~30.5" yields two.
        String[] prices = temp.split(RANGE_SEPARATOR);
        temp = decimalFormat.format(NumberUtils.parseNumber(prices[0]));
        if (prices.length >= 2) {
            String temp1 = decimalFormat.format(NumberUtils.parseNumber(prices[1]));
            String[] price1 = temp.split("\\.");
            String[] price2 = temp1.split("\\.");
            // Example "12~30.5": the parts format to "12.00" and "30.50" and render as
            // ¥12.00~¥30.50, with both integer parts at integerSize.
            return new SpanUtils()
                    .append("¥")
                    .setFontSize(smallSize, true)
                    .append(price1[0])
                    .setFontSize(integerSize, true)
                    .append(".")
                    .append(price1[1])
                    .setFontSize(smallSize, true)
                    .append(RANGE_SEPARATOR)
                    .append("¥")
                    .setFontSize(smallSize, true)
                    .append(price2[0])
                    .setFontSize(integerSize, true)
                    .append(".")
                    .append(price2[1])
                    .setFontSize(smallSize, true)
                    .create();
        } else {
            return formatSinglePrice(temp, smallSize, integerSize);
        }
    }

    private static CharSequence formatSinglePrice(String singlePrice, int smallSize, int integerSize) {
        // ￥x（￥符号缩小，x正常，小数点缩小，小数也缩小）
        String price = decimalFormat.format(NumberUtils.parseNumber(singlePrice));
        // Example "1234.5": it formats to "1234.50", which splits into "1234", shown at
        // integerSize, and "50", shown at smallSize.
        String[] prices = price.split("\\.");
        return new SpanUtils()
                .append("¥")
                .setFontSize(smallSize, true)
                .append(prices[0])
                .setFontSize(integerSize, true)
                .append(".")
                .append(prices[1])
                .setFontSize(smallSize, true)
                .create();
    }


    /**
     * Uses the same split and sizing as formatSinglePrice but has no "¥" segment, and it has no
     * empty-input shortcut, so the string goes straight to NumberUtils.parseNumber.
     */
    public static CharSequence formatPriceWithoutSymbol(String price, int smallSize, int integerSize) {
        String priceStr = decimalFormat.format(NumberUtils.parseNumber(price));
        String[] priceArr = priceStr.split("\\.");
        return new SpanUtils()
                .append(priceArr[0])
                .setFontSize(integerSize, true)
                .append(".")
                .append(priceArr[1])
                .setFontSize(smallSize, true)
                .create();
    }
}
