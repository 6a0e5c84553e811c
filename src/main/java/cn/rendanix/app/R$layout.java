/*
 * An empty final class in the app package with no fields.
 */
package cn.rendanix.app;

public final class R$layout {
}
