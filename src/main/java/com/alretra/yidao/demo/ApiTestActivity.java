/*
 * Shows one row per method declared in Api and, on a tap, calls that method on a new Api instance
 * through reflection. initData creates the list before getReflectAllMethod fills it. The adapter
 * is set after the try block, so the screen shows whatever names were collected even when
 * reflection throws.
 */
package com.alretra.yidao.demo;

import android.content.Context;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.base.BaseListActivity;
import com.alretra.yidao.databinding.ItemApiTestBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class ApiTestActivity extends BaseListActivity {

    List<TestModel> methods;

    @Override
    public void initData() {
        methods = new ArrayList<>();
        getReflectAllMethod(Api.class);
    }


    private void getReflectAllMethod(Class<?> mLocalClass) {
        try {
            Class<?> c = mLocalClass;

            // getDeclaredMethods also returns private and static methods and gives no guaranteed
            // order, so rows need not follow the order in Api's source.
            Method[] m = c.getDeclaredMethods();  // 获得方法实例数组

            for (int i = 0; i < m.length; i++) {
                Modifier.toString(m[i].getModifiers());  // 获得方法的修饰符
                String metName = m[i].getName();     // 获得方法名

                methods.add(new TestModel(metName));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.recyclerView.setAdapter(new Adapter(this, methods));
    }


    private class Adapter extends BaseBindingAdapter<TestModel, ItemApiTestBinding> {
        public Adapter(Context context, List<TestModel> data) {
            super(context, data);
        }

        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.item_api_test;
        }

        @Override
        protected void onBindingItem(ItemApiTestBinding binding, final TestModel item, int position) {
            binding.setData(item);
            // Applying the binding at once puts this item's name into the row before the listener
            // is attached and the row is drawn.
            binding.executePendingBindings();
            binding.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Class<Api> c = Api.class;
                    try {
                        // The lookup asks for a method with this name and no parameters. A missing
                        // or inaccessible method, or an exception thrown inside the call, is only
                        // printed, and the tap has no visible effect.
                        Method method = c.getDeclaredMethod(item.getMethod());
                        method.invoke(new Api());
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
