/*
 * Resolves backend-specific DAO fields before each bean's init callbacks run, using the context
 * that Spring passes to setApplicationContext. Spring calls that setter before this processor
 * handles other beans, so the field is set by then. Which backend is chosen rests entirely on each
 * client's check().
 */
package com.quanovio.base.es.annotation;

import com.quanovio.base.es.core.ConfigCheck;
import com.quanovio.base.es.core.DAO;

import org.springframework.beans.factory.BeanCreationException;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;
import org.springframework.util.ReflectionUtils;

/**
 * Fills each @DaoAutowired field with the first bean of its type, in the context's order, that is a
 * DAO whose client passes check(); with none, the bean fails.
 */
@Component
public class DaoAutowiredBeanPostProcessor implements BeanPostProcessor, ApplicationContextAware {

    private ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public Object postProcessBeforeInitialization(Object bean, String beanName) {
        ReflectionUtils.doWithFields(bean.getClass(), field -> {
            // getBeansOfType may create the candidate beans, and each DAO's client must implement
            // ConfigCheck or the cast throws. With es.cluster.nodes blank, for example,
            // ElasticSearchClient.check() is false and the OpenSearch DAO is taken, as
            // ContextStartTest shows.
            Object dao = applicationContext.getBeansOfType(field.getType()).values().stream()
                    .filter(candidate -> candidate instanceof DAO
                            && ((ConfigCheck) ((DAO<?>) candidate).getClient()).check())
                    .findFirst()
                    .orElseThrow(() -> new BeanCreationException(beanName, "No configured DAO for " + field));
            ReflectionUtils.makeAccessible(field);
            ReflectionUtils.setField(field, bean, dao);
        }, field -> field.isAnnotationPresent(DaoAutowired.class));
        return bean;
    }
}
