// Stand-in for stark.common.basic.constant.ThemeMode of the stark.common.basic library.
package stark.common.basic.constant;

/**
 * Dark or light look of a page.
 */
public enum ThemeMode {
    NIGHT, LIGHT
}
