// Stand-in for stark.common.apis.visionai.base.ImgStyleType of the stark AI image service client (not served by any registry).
package stark.common.apis.visionai.base;

/**
 * Styles of ApiManager.visionAiApi().imgStyleConversion.
 */
public enum ImgStyleType {
    jzcartoon, watercolor_cartoon
}
