/*
 * Lists the two crop outline choices: rectangle and circle.
 */
package app.widget;

public enum CropShape {
  RECTANGLE,
  CIRCLE
}
