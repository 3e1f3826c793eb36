/*
 * Passes when the Spring Boot application context starts without error.
 */
package top.ixbevia.rulepolicy;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * 启动测试
 */
@SpringBootTest
class DroolsApplicationTests {

    @Test
    void contextLoads() {
    }

}
