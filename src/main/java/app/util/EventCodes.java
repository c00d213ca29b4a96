/*
 * Groups integer code constants from 201 to 231, each named after its own value, so reading a name
 * gives its number directly.
 */
package app.util;

/**
 * 编码常量
 */
public class EventCodes {
    public static final int CODE_201 = 201;
    public static final int CODE_202 = 202;
    public static final int CODE_203 = 203;
    public static final int CODE_204 = 204;
    public static final int CODE_205 = 205;
    public static final int CODE_206 = 206;
    public static final int CODE_207 = 207;
    public static final int CODE_208 = 208;
    public static final int CODE_209 = 209;
    /**
     * The sequence jumps from 209 to 212, leaving 210 and 211 without a constant; from here the
     * values run consecutively to 231.
     */
    public static final int CODE_212 = 212;
    public static final int CODE_213 = 213;
    public static final int CODE_214 = 214;
    public static final int CODE_215 = 215;
    public static final int CODE_216 = 216;
    public static final int CODE_217 = 217;
    public static final int CODE_218 = 218;
    public static final int CODE_219 = 219;
    public static final int CODE_220 = 220;
    public static final int CODE_221 = 221;
    public static final int CODE_222 = 222;
    public static final int CODE_223 = 223;
    public static final int CODE_224 = 224;
    public static final int CODE_225 = 225;
    public static final int CODE_226 = 226;
    public static final int CODE_227 = 227;
    public static final int CODE_228 = 228;
    public static final int CODE_229 = 229;
    public static final int CODE_230 = 230;
    public static final int CODE_231 = 231;
}
