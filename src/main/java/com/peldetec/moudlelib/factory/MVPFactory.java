/*
 * Creates presenter and model instances by reflection through their no-argument constructors.
 * createModel also rejects null arguments and copies each argument into the declared field whose
 * Param value gives its 1-based position in args. Any failure is printed and rethrown as a
 * RuntimeException.
 */
package com.peldetec.moudlelib.factory;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;

import java.lang.reflect.Field;

/**
 * p层和Model层的创建工厂
 */
public class MVPFactory {
    /**
     * 创建presenter
     *
     * @param clazz presenter类
     * @param <T>   泛型
     */
    public static <T extends BasePresenter> T createPresenter(Class<T> clazz) {
        try {
            T t = clazz.newInstance();
            return t;

        } catch (Exception e) {
            //类实例化错误 ,这一般是class写错了或者是创建的class为abstract或者interface类型 或者class为内部类且没有用static修饰
            e.printStackTrace();
        }

        // Reached only after the catch above, because a successful instantiation returns from
        // inside the try.
        throw new RuntimeException("反射异常");
    }

    /**
     * 创建Model
     *
     * @param clazz model类
     * @param args  不定参数,按@Param的序号注入到对应字段
     * @param <T>   泛型
     */
    public static <T extends IModel> T createModel(Class<T> clazz, Object... args) {

        try {
            T model = clazz.newInstance();

            // Runs after instantiation, so a null argument still aborts the call; the
            // NullPointerException is rewrapped by the catch below.
            checkValue(args);
            //遍历model类的字段
            Field[] fields = clazz.getDeclaredFields();
            for (Field f : fields) {
                // Needed so private annotated fields can be written by f.set.
                f.setAccessible(true);//设置允许访问
                Param annotation = f.getAnnotation(Param.class);//获取字段是否有注解

                if (annotation != null) {
                    //注解值为参数序号,从1开始
                    int index = annotation.value();
                    // With three args, value 2 reads args[1], while value 4 throws.
                    if (index > args.length) {
                        //传入的参数个数少于注解要求的序号
                        throw new IllegalArgumentException("传入参数少于需要参数!");
                    }
                    Object o = args[index - 1];
                    f.set(model, o);
                }
            }
            return model;

        } catch (Exception e) {
            //类实例化错误 ,这一般是class写错了或者是创建的class为abstract或者interface类型 或者class为内部类且没有用static修饰
            //反射传入值 错误
            e.printStackTrace();
            // Only the message is carried over, not the original exception type or cause.
            throw new RuntimeException(e.getMessage());
        }

    }

    /**
     * 校验传参
     */
    private static void checkValue(Object[] args) {
        if (args.length == 0) {
            return;
        }

        for (Object o : args) {
            if (o == null) {
                throw new NullPointerException("model层传入参数不应该为空");
            }
        }

    }
}
