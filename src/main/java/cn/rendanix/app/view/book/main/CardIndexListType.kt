/*
 * Subclassing TypeReference keeps List<Int> readable at runtime for parsing card id JSON.
 */
package cn.rendanix.app.view.book.main

import reflect.TypeReference

class CardIndexListType: TypeReference<List<Int>>()
