/*
 * Standard Base64 encoder and decoder (A–Z, a–z, 0–9, '+', '/', '=' padding) working between byte
 * arrays and Strings. The static block fills ENCODE_TABLE with the 64 symbols and fills
 * DECODE_TABLE, indexed by ASCII code, with each symbol's 6-bit value and -1 elsewhere; encode and
 * decode share both tables. encode turns each 3-byte group into four symbols and pads a final 1-
 * or 2-byte tail. decode strips whitespace, checks every 4-character group and returns null on
 * malformed input.
 */
package app.valrelin.a15246.sdk.pay;

/**
 * Base64编码与解码类
 */

public class Base64Codec {
    //每3个字节的24bit，拆分为4个6bit
    private static final int BITS_PER_GROUP = 3 * 8; // 每3个字节的24bit
    private static final int BITS_PER_BYTE = 8; // 字节的比特数
    private static final int BITS_PER_SHORT = 8 * 2; // 2个字节的比特数
    private static final int BITS_PER_NIBBLE = 4; // 半个字节的比特数

    // ASCII码的前128个字符
    private static final int DECODE_TABLE_SIZE = 128;

    // base64的字符集合
    private static final int ENCODE_TABLE_SIZE = 64;

    /**
     * Keeps all but the low 7 bits, so (b & mask) == 0 holds exactly for bytes 0..127; negative
     * bytes take the other branch in encode.
     */
    private static final int SIGN_BIT_MASK = 0xFFFFFF80; // -128

    /**
     * A final group of one input byte gets two of these, a group of two bytes gets one.
     */
    private static char PAD_CHAR = '=';
    // 解码表
    private static byte[] DECODE_TABLE = new byte[DECODE_TABLE_SIZE];
    // 编码表
    private static char[] ENCODE_TABLE = new char[ENCODE_TABLE_SIZE];

    static {
        // -1 marks characters outside the alphabet; isBase64Char depends on it.
        for (int i = 0; i < DECODE_TABLE_SIZE; ++i) {
            DECODE_TABLE[i] = -1;
        }

        // 'A'..'Z' map to 0..25, 'a'..'z' to 26..51 and '0'..'9' to 52..61, e.g. 'T' gives 19.
        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }

        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    // 判断是否空字符
    private static boolean isWhitespace(char octect) {
        // Space, carriage return, line feed and tab are dropped before decoding, so line-wrapped
        // input still decodes.
        return octect == 0x20 || octect == 0xd || octect == 0xa || octect == 0x9;
    }

    // 判断是否等号
    private static boolean isPad(char octect) {
        return (octect == PAD_CHAR);
    }

    // 判断是否base64的合法字符
    private static boolean isBase64Char(char octect) {
        // The < 128 test comes first, so a non-ASCII char never indexes past the 128-entry table.
        return (octect < 128) && (DECODE_TABLE[octect] != -1);
    }

    /**
     * 编码
     */
    public static String encode(byte[] binaryData) {
        if (binaryData == null) {
            return null;
        }
        // bit的数目
        int lengthDataBits = binaryData.length * BITS_PER_BYTE;
        // An empty array encodes to "", not to a padded group.
        if (lengthDataBits == 0) {
            return "";
        }
        // mod 余数
        int fewerThan24bits = lengthDataBits % BITS_PER_GROUP;
        // x/3 的整数部分
        int numberTriplets = lengthDataBits / BITS_PER_GROUP;
        // Four symbols per started 3-byte group: 5 bytes = 40 bits, 40 % 24 = 16, so one full
        // triplet plus one padded quartet gives 8 chars.
        int numberQuartet = fewerThan24bits != 0 ? numberTriplets + 1 : numberTriplets;
        char encodedData[] = new char[numberQuartet * 4];
        byte k = 0, l = 0, b1 = 0, b2 = 0, b3 = 0;

        int encodedIndex = 0;
        int dataIndex = 0;

        // 3个字节为一组，进行base64编码
        //  负数和正数最高位取位不同
        for (int i = 0; i < numberTriplets; i++) {
            b1 = binaryData[dataIndex++]; // 一个字节
            b2 = binaryData[dataIndex++]; // 一个字节
            b3 = binaryData[dataIndex++]; // 一个字节
            // Worked example, bytes 77, 97, 110 ("Man"): val1 = 19, k = 1, val2 = 6, l = 1, val3 =
            // 1. The table indexes are 19, 6|16 = 22, 4|1 = 5 and 110 & 0x3f = 46, giving "TWFu".
            l = (byte) (b2 & 0xf);// 取后4位
            k = (byte) (b1 & 0x3);// 取后2位

            // 取第1个字节的高6bit, 负数和正数最高位取位不同
            byte val1 = ((b1 & SIGN_BIT_MASK) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            // 取第2个字节的高4bit
            byte val2 = ((b2 & SIGN_BIT_MASK) == 0) ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);
            // A right shift on a negative byte fills with sign bits. The XOR (0xc0, 0xf0 and 0xfc
            // here) clears them, e.g. b3 = -1: (-1 >> 6) ^ 0xfc truncates to byte 3, its top 2
            // bits.
            byte val3 = ((b3 & SIGN_BIT_MASK) == 0) ? (byte) (b3 >> 6) : (byte) ((b3) >> 6 ^ 0xfc);

            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];// 第一个字节的低2bit + 第二个字节的高4bit
            encodedData[encodedIndex++] = ENCODE_TABLE[(l << 2) | val3];
            encodedData[encodedIndex++] = ENCODE_TABLE[b3 & 0x3f];// 取第3个字节的低6bit
        }

        // form integral number of 6-bit groups
        if (fewerThan24bits == 1 * BITS_PER_BYTE) {// 剩下1个字节
            // One leftover byte yields its high 6 bits, then its low 2 bits moved to the top of a
            // 6-bit group, then "=="; e.g. byte 77 encodes as "TQ==".
            b1 = binaryData[dataIndex];
            k = (byte) (b1 & 0x3);

            byte val1 = ((b1 & SIGN_BIT_MASK) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);

            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[k << 4]; // 00
            encodedData[encodedIndex++] = PAD_CHAR; // 等号
            encodedData[encodedIndex++] = PAD_CHAR;// 等号
        } else if (fewerThan24bits == 2 * BITS_PER_BYTE) {// 剩下2个字节
            // Two leftover bytes yield three symbols and one '='. The third symbol holds b2's low
            // 4 bits followed by two zero bits.
            b1 = binaryData[dataIndex];
            b2 = binaryData[dataIndex + 1];
            l = (byte) (b2 & 0xf);
            k = (byte) (b1 & 0x3);

            byte val1 = ((b1 & SIGN_BIT_MASK) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            byte val2 = ((b2 & SIGN_BIT_MASK) == 0) ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);

            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];
            encodedData[encodedIndex++] = ENCODE_TABLE[l << 2];
            encodedData[encodedIndex++] = PAD_CHAR; // 等号
        }

        return new String(encodedData); // 返回字符串
    }

    /**
     * 解码
     */
    public static byte[] decode(String base64Data) {
        if (base64Data == null) {
            return null;
        }
        // 字符数组
        char[] base64Char = base64Data.toCharArray();
        // 去掉空字节
        int numberQuadruple = removeWhitespace(base64Char);

        // Counted after whitespace removal, so unpadded input whose length is not a multiple of 4
        // yields null.
        if ((numberQuadruple % 4) != 0) {
            return null; // must be divisible by 4
        }
        int numberTriples = numberQuadruple / 4;
        // Empty or all-whitespace input decodes to an empty array.
        if (numberTriples == 0) {
            return new byte[0];
        }

        char char1;
        char char2;
        char char3;
        char char4;
        // Sized for full groups. When the last group is padded, a shorter copy is returned
        // instead.
        byte[] lastBits = new byte[numberTriples * 3];
        int byteIndex = 0;
        int charIndex = 0;

        // Every group but the last is decoded here; the last is handled apart because only it may
        // carry padding.
        for (int i = 0; i < numberTriples - 1; i++) {
            char1 = base64Char[charIndex++];
            char2 = base64Char[charIndex++];
            char3 = base64Char[charIndex++];
            char4 = base64Char[charIndex++];
            // 判断字符是否为base64的字符
            if (!isBase64Char(char1) || !isBase64Char(char2) || !isBase64Char(char3) || !isBase64Char(char4)) {
                return null;
            }

            // 此处是查表获得对应的十进制数（6位）
            byte b1 = DECODE_TABLE[char1];
            byte b2 = DECODE_TABLE[char2];
            byte b3 = DECODE_TABLE[char3];
            byte b4 = DECODE_TABLE[char4];

            // 第1个字符的6位 + 第2个字符的高2位
            lastBits[byteIndex++] = (byte) (b1 << 2 | b2 >> 4);
            // 第2个字符的低4位 + 第3个字符的高4位
            lastBits[byteIndex++] = (byte) ((b2 & 0xf) << 4 | (b3 >> 2) & 0xf);
            // 第3个字符的低2位 + 第4个字符的6位
            lastBits[byteIndex++] = (byte) (b3 << 6 | b4);
        }
        // The last group's first two characters must be real symbols; '=' is accepted only in
        // positions 3 and 4.
        char1 = base64Char[charIndex++];
        char2 = base64Char[charIndex++];
        if (!isBase64Char(char1) || !isBase64Char(char2)) {
            return null;
        }

        char char5 = base64Char[charIndex++];
        char char6 = base64Char[charIndex++];

        byte b1 = DECODE_TABLE[char1];
        byte b2 = DECODE_TABLE[char2];

        // check if 3rd and 4th octets are PAD characters
        if (isBase64Char(char5) && isBase64Char(char6)) {
            byte b3 = DECODE_TABLE[char5];
            byte b4 = DECODE_TABLE[char6];
            lastBits[byteIndex++] = (byte) (b1 << 2 | b2 >> 4);
            lastBits[byteIndex++] = (byte) ((b2 & 0xf) << 4 | (b3 >> 2) & 0xf);
            lastBits[byteIndex++] = (byte) (b3 << 6 | b4);
            return lastBits;
        } else if (isPad(char5) && isPad(char6)) {

            // "==" means the group holds one byte, built from b1 and b2's top 2 bits. Leftover
            // nonzero bits in b2 make the input invalid.
            if ((b2 & 0xf) != 0)
            // last 4 bits should be zero
            {
                return null;
            }
            // Copies the bytes decoded so far and appends the single final byte.
            byte[] tmp = new byte[byteIndex + 1];
            System.arraycopy(lastBits, 0, tmp, 0, byteIndex);
            tmp[byteIndex] = (byte) (b1 << 2 | b2 >> 4);
            return tmp;
        } else if (!isPad(char5) && isPad(char6)) {
            // One '=' means two bytes, and b3's low 2 bits must be zero; e.g. "TWE=" gives b1 =
            // 19, b2 = 22, b3 = 4, hence bytes 77 and 97, "Ma".
            byte b3 = DECODE_TABLE[char5];
            if ((b3 & 0x3) != 0)
            // last 2 bits should be zero
            {
                return null;
            }

            byte[] tmp = new byte[byteIndex + 2];
            System.arraycopy(lastBits, 0, tmp, 0, byteIndex);
            tmp[byteIndex++] = (byte) (b1 << 2 | b2 >> 4);
            tmp[byteIndex] = (byte) ((b2 & 0xf) << 4 | (b3 >> 2) & 0xf);
            return tmp;
        } else {
            // Any other mix, such as '=' followed by a symbol, is rejected.
            return null;
        }
    }

    /**
     * 去除base64数据中的空字节
     *
     * @return 去除后的有效字符数
     */
    private static int removeWhitespace(char[] data) {
        if (data == null) {
            return 0;
        }

        // Compacts the array in place by moving kept characters to the front. Entries past the
        // returned count are leftovers that decode never reads.
        int newSize = 0;

        int len = data.length;
        for (int i = 0; i < len; i++) {
            if (!isWhitespace(data[i])) {
                data[newSize++] = data[i];
            }
        }
        return newSize;
    }
}
