package cn.rendanix.app.extend;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JsonList 需要传递泛型的参数 通过TypeToken反射获取到泛型信息
 */
public final class JsonListType extends TypeToken<List<Object>> {
}
