package top.ixbevia.rulepolicy;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 规则引擎启动类
 */
@SpringBootApplication
public class DroolsApplication {

    /**
     * Component scanning starts from this package, so beans must sit under top.ixbevia.rulepolicy.
     */
    public static void main(String[] args) {
        SpringApplication.run(DroolsApplication.class, args);
    }

}
