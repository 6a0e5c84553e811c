package main

/** MainActivity's observer callbacks (0: app event, 1: review buttons visibility). */
typealias MainCallback = app.ui.flow.VisibilityLambda
